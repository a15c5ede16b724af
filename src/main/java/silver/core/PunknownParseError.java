/*
 * A parse error known only by its message and its file name. Its single synthesized attribute,
 * parseErrors, joins the two into one line with the file first. That equation is stored by
 * initProductionAttributeDefinitions, and the Prodleton rebuilds the node from a children array.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

// top::ParseError ::= message::String file::String
public final class PunknownParseError extends NParseError {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PunknownParseError(final Object c_message, final Object c_file) {
    super(false);
    this.children = new Object[] {c_message, c_file};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:unknownParseError"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:ParseError"); }

  static void initProductionAttributeDefinitions() {
    // Child 1 is the file and child 0 the message, so the file comes first. For example, message
    // "bad token" in file "a.sv" gives "a.sv: bad token".
    synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseError] = context -> new StringCatter(context.childAsIs(1) + ": " + context.childAsIs(0));
  }

  public static final RTTIManager.Prodleton<PunknownParseError> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PunknownParseError> {
    public String getName() { return "silver:core:unknownParseError"; }
    /**
     * children[0] must be the message and children[1] the file, matching the constructor's order.
     */
    public PunknownParseError constructDirect(final Object[] children, final Object[] annos) { return new PunknownParseError(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PunknownParseError> getProdleton() { return prodleton; }
}
