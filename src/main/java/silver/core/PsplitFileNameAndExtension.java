/*
 * Splits a file path into the part before its last dot and the part after it, returning both as a
 * Ppair of StringCatters. The position comes from the indexOfLastDot local, and the dot itself
 * lands in neither half.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

// Pair<String String> ::= filePath::String
public final class PsplitFileNameAndExtension extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_splitFileNameAndExtension];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_splitFileNameAndExtension];

  private PsplitFileNameAndExtension(final Object c_filePath) {
    super(c_filePath);
  }

  public String getName() { return "silver:core:splitFileNameAndExtension"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static NPair invoke(final OriginContext originCtx, final Object c_filePath) {
    final DecoratedNode context = new PsplitFileNameAndExtension(c_filePath).decorate(TopNode.singleton, null, null);
    final int i = ((Integer) context.localAsIs(Init.silver_core_IOMisc_sv_106_18_indexOfLastDot__ON__silver_core_splitFileNameAndExtension)).intValue();
    final StringCatter filePath = (StringCatter) context.childAsIs(0);
    // With no dot the whole path is the first component and the extension is empty.
    if (i == -1) {
      return new Ppair(filePath, new StringCatter(""));
    }
    // For "dir/a.tar.gz" with index 9 this yields "dir/a.tar" and "gz"; a trailing dot as in "a."
    // gives an empty extension.
    return new Ppair(new StringCatter(filePath.toString().substring(0, i)), new StringCatter(filePath.toString().substring(i + 1)));
  }
}
