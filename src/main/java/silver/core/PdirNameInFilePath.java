/*
 * Computes the directory part of a file path. It decorates a function node over the path, reads an
 * integer local from that node, and returns the prefix of the path up to that index. When the
 * local is -1 it returns an empty string instead.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

// String ::= filePath::String
public final class PdirNameInFilePath extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_dirNameInFilePath];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_dirNameInFilePath];

  /**
   * The constructor is private, so instances are created only inside invoke.
   */
  private PdirNameInFilePath(final Object c_filePath) {
    super(c_filePath);
  }

  public String getName() { return "silver:core:dirNameInFilePath"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static StringCatter invoke(final OriginContext originCtx, final Object c_filePath) {
    final DecoratedNode context = new PdirNameInFilePath(c_filePath).decorate(TopNode.singleton, null, null);
    final int i = ((Integer) context.localAsIs(Init.silver_core_IOMisc_sv_84_18_indexOfLastSlash__ON__silver_core_dirNameInFilePath)).intValue();
    final StringCatter filePath = (StringCatter) context.childAsIs(0);
    // Example: an index of 7 on "src/foo/bar.sv" gives "src/foo", since substring excludes the
    // character at the end index.
    return i == -1 ? new StringCatter("") : new StringCatter(filePath.toString().substring(0, i));
  }
}
