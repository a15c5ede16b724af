/*
 * Represents silver:core:syntaxError, a ParseError production holding a message and a Location.
 * Its one equation gives parseErrors a single string of the form file:line:column: message. It
 * builds that string from three synthesized attributes of the location child and from the message
 * child.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

// top::ParseError ::= message::String location::Location
public final class PsyntaxError extends NParseError {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Slot 0 is the message and slot 1 is the location, the order that both the equation and
   * constructDirect rely on.
   */
  private final Object[] children;

  public PsyntaxError(final Object c_message, final Object c_location) {
    super(false);
    this.children = new Object[] {c_message, c_location};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:syntaxError"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:ParseError"); }

  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseError] = context -> {
      final NLocation location = (NLocation) context.childAsIs(1);
      return new StringCatter(location.synthesized(Init.silver_core_filename__ON__silver_core_Location) + ":" + location.synthesized(Init.silver_core_line__ON__silver_core_Location) + ":" + location.synthesized(Init.silver_core_column__ON__silver_core_Location) + ": " + context.childAsIs(0));
    };
  }

  public static final RTTIManager.Prodleton<PsyntaxError> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsyntaxError> {
    public String getName() { return "silver:core:syntaxError"; }
    /**
     * children must hold at least two entries, with the message first.
     */
    public PsyntaxError constructDirect(final Object[] children, final Object[] annos) { return new PsyntaxError(children[0], children[1]); }
  }
  public RTTIManager.Prodleton<PsyntaxError> getProdleton() { return prodleton; }
}
