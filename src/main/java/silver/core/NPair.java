/*
 * Base for Pair nodes, which carry two annotations, fst and snd, as well as attribute metadata.
 * The annotation values arrive in the constructor possibly unevaluated. Each getter forces its
 * value with Util.demand on first use and stores the result back. getAnno maps the qualified names
 * to these getters, and attribute queries read static tables sized from Init.
 */
package silver.core;

public abstract class NPair extends common.Node implements Afst, Asnd {

  /**
   * Holds whatever the constructor received until the first read, then holds the demanded value.
   */
  protected Object anno_silver_core_fst;
  protected Object anno_silver_core_snd;

  protected NPair(boolean isUnique, final Object a_fst, final Object a_snd) {
    super(isUnique);
    this.anno_silver_core_fst = a_fst;
    this.anno_silver_core_snd = a_snd;
  }

  /**
   * The assignment writes the demanded value back into the field, so later reads skip the forcing
   * step.
   */
  public final Object getAnno_silver_core_fst() { return anno_silver_core_fst = common.Util.demand(anno_silver_core_fst); }
  public final Object getAnno_silver_core_snd() { return anno_silver_core_snd = common.Util.demand(anno_silver_core_snd); }

  public final String[] getAnnoNames() { return new String[] {"silver:core:fst", "silver:core:snd"}; }
  /**
   * Only the two names listed by getAnnoNames match, compared by exact string equality. Any other
   * string, such as fst without its prefix, throws, and a null name throws NullPointerException.
   */
  public final Object getAnno(String name) {
    if (name.equals("silver:core:fst")) { return getAnno_silver_core_fst(); }
    if (name.equals("silver:core:snd")) { return getAnno_silver_core_snd(); }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

  public static final int num_inh_attrs = Init.count_inh__ON__Pair;
  public static final int num_syn_attrs = Init.count_syn__ON__Pair;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  public static final common.RTTIManager.Nonterminalton<NPair> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NPair> {
    public String getName() {
      return "silver:core:Pair";
    }
  }
}
