/*
 * Base of Unit nodes, with no annotations. Its metadata getters read static arrays shared by every
 * Unit node, sized from the Init counts at class load and holding null until entries are stored.
 */
package silver.core;

public abstract class NUnit extends common.Node {

  protected NUnit(boolean isUnique) {
    super(isUnique);
  }

  public final String[] getAnnoNames() { return new String[0]; }
  /**
   * Any name throws SilverInternalError.
   */
  public final Object getAnno(String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

  /**
   * Kept above the arrays, because static fields initialize in textual order.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Unit;
  public static final int num_syn_attrs = Init.count_syn__ON__Unit;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  public static final common.RTTIManager.Nonterminalton<NUnit> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NUnit> {
    public String getName() {
      return "silver:core:Unit";
    }
  }
}
