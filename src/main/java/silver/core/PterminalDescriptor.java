/*
 * Defines silver:core:terminalDescriptor, a TerminalDescriptor production storing a lexeme, a
 * terminal name and a location, with no equations of its own. Children are read through getChild,
 * which passes the stored value through Util.demand and saves the result, or through getChildLazy,
 * which returns the slot untouched.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

// top::TerminalDescriptor ::= lexeme::String terminalName::String location::Location
public final class PterminalDescriptor extends NTerminalDescriptor {
  private final Object[] children;

  public PterminalDescriptor(final Object c_lexeme, final Object c_terminalName, final Object c_location) {
    super(false);
    // Slot 0 is the lexeme and slot 1 the terminal name, swapped relative to terminalAST, so
    // converting between the two must reorder them.
    this.children = new Object[] {c_lexeme, c_terminalName, c_location};
  }

  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public String getName() { return "silver:core:terminalDescriptor"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:TerminalDescriptor"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PterminalDescriptor> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PterminalDescriptor> {
    public String getName() { return "silver:core:terminalDescriptor"; }
    public PterminalDescriptor constructDirect(final Object[] children, final Object[] annos) { return new PterminalDescriptor(children[0], children[1], children[2]); }
  }
  public RTTIManager.Prodleton<PterminalDescriptor> getProdleton() { return prodleton; }
}
