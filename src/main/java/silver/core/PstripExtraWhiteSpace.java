/*
 * Cleans whitespace in a string by handing the woLeadingOrEndingWhiteSpace local to
 * PstripExtraWhiteSpaceHelper, then passing that helper's list, together with an empty
 * StringCatter, to Pimplode.
 */
package silver.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

// String ::= str::String
public final class PstripExtraWhiteSpace extends FunctionNode {
  public static final String[] occurs_local = new String[Init.count_local__ON__silver_core_stripExtraWhiteSpace];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_stripExtraWhiteSpace];

  private PstripExtraWhiteSpace(final Object c_str) {
    super(c_str);
  }

  public String getName() { return "silver:core:stripExtraWhiteSpace"; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public static StringCatter invoke(final OriginContext originCtx, final Object c_str) {
    final DecoratedNode context = new PstripExtraWhiteSpace(c_str).decorate(TopNode.singleton, null, null);
    // The helper call is wrapped in a Thunk and the local is read with localAsIsLazy, so neither
    // is evaluated until Pimplode demands its list argument.
    return Pimplode.invoke(originCtx, new StringCatter(""), new Thunk<Object>(() -> PstripExtraWhiteSpaceHelper.invoke(originCtx, context.localAsIsLazy(Init.silver_core_String_sv_330_18_woLeadingOrEndingWhiteSpace__ON__silver_core_stripExtraWhiteSpace))));
  }
}
