/*
 * Models silver:core:setFromParserActionOIT as a childless OriginInfoType production. Its static
 * synthesizedAttributes table, one slot per synthesized attribute, backs getSynthesized, while
 * initProductionAttributeDefinitions leaves every slot as it is. Construction goes through the
 * no-argument constructor, either directly or via the prodleton's constructDirect, which
 * disregards its arrays.
 */
package silver.core;

import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;

// top::OriginInfoType ::=
public final class PsetFromParserActionOIT extends NOriginInfoType {
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public PsetFromParserActionOIT() {
    super(false);
  }

  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  /**
   * Returns the slot for that key as stored, with no per-instance override; an index outside the
   * table throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:setFromParserActionOIT"; }
  public TypeRep getType() { return new BaseTypeRep("silver:core:OriginInfoType"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsetFromParserActionOIT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsetFromParserActionOIT> {
    public String getName() { return "silver:core:setFromParserActionOIT"; }
    public PsetFromParserActionOIT constructDirect(final Object[] children, final Object[] annos) { return new PsetFromParserActionOIT(); }
  }
  public RTTIManager.Prodleton<PsetFromParserActionOIT> getProdleton() { return prodleton; }
}
