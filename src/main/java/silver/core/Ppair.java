/*
 * A Pair built only from the annotations fst and snd, which are handed to NPair's constructor. It
 * has no children, so every child lookup returns null and the count is 0.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Lazy;
import common.RTTIManager;
import common.TypeRep;
import common.VarTypeRep;

// top::Pair<a b> ::= (annotations fst, snd)
public final class Ppair extends NPair {

  public Ppair(final Object a_fst, final Object a_snd) {
    // fst and snd are stored by NPair, not in a children array.
    super(false, a_fst, a_snd);
  }

  public Object getChild(int index) { return null; }
  public Object getChildLazy(int index) { return null; }
  public int getNumberOfChildren() { return 0; }
  public String getName() { return "silver:core:pair"; }
  /**
   * Pair<a, b>, with both components as type variables.
   */
  public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new VarTypeRep()), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<Ppair> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Ppair> {
    public String getName() { return "silver:core:pair"; }
    /**
     * annos[0] becomes fst and annos[1] becomes snd; the children array is ignored.
     */
    public Ppair constructDirect(final Object[] children, final Object[] annos) { return new Ppair(annos[0], annos[1]); }
  }
  public RTTIManager.Prodleton<Ppair> getProdleton() { return prodleton; }
}
