/*
 * Supplies the childless OriginInfoType production silver:core:setFromFFIOIT, with a class-wide
 * table of synthesized-attribute equations that getSynthesized reads by index. The initializer
 * below adds no entries to that table, and the prodleton constructs fresh instances without using
 * its arguments.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetFromFFIOIT extends NOriginInfoType {
  /**
   * Shared by every instance and sized by the inherited num_syn_attrs, so any valid
   * synthesized-attribute key indexes it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PsetFromFFIOIT() {
    super(false);
  }

  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:setFromFFIOIT"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetFromFFIOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetFromFFIOIT> {
    public String getName() { return "silver:core:setFromFFIOIT"; }
    public PsetFromFFIOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetFromFFIOIT(); }
  }
  public RTTIManager.Prodleton<PsetFromFFIOIT> getProdleton() { return prodleton; }
}
