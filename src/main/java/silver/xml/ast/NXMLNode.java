/*
 * Provides the abstract base type for one nonterminal's nodes. Its concrete subclasses share
 * static arrays of inherited names, synthesized names and default synthesized values, each sized
 * by a count taken from Init. The final getters index into those arrays, and the annotation
 * methods report that the type has no annotations. A nested wrapper adapts an already-decorated
 * node to this type by delegating decoration and structure queries to it. One Nonterminalton
 * instance reports the qualified nonterminal name.
 */
package silver.xml.ast;

public abstract class NXMLNode extends common.Node {

  /**
   * isUnique is forwarded to common.Node untouched; the wrapper below passes true.
   */
  protected NXMLNode(boolean isUnique) {
    super(isUnique);
  }

  /**
   * This type has no annotations: the name list is empty, and getAnno throws SilverInternalError
   * for every name.
   */
  public final String[] getAnnoNames() { return new String[0]; }
  public final Object getAnno(String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }

  /**
   * Each of these indexes a shared static array, so i must fall in 0..count-1; other indices throw
   * ArrayIndexOutOfBoundsException, and an unassigned slot returns null.
   */
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }


	/**
	 * These must precede the arrays because static initialization runs in textual order and the
	 * array lengths read them; 5 inherited attributes, for instance, give occurs_inh five slots.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__XMLNode;
	public static final int num_syn_attrs = Init.count_syn__ON__XMLNode;
	/**
	 * Every slot starts null, and since the arrays are static, all subclasses share the same copy.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	// Wrapper decorated node: delegates to an already-decorated node and must never be decorated itself
	public static final class DecorationSiteWrapper extends NXMLNode {

		/**
		 * The decorated node that forwarded calls use; without a null check, a null ref triggers a
		 * NullPointerException on the first delegated call.
		 */
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}
		/**
		 * Both overloads delegate to ref with the same arguments, so the wrapper yields ref's
		 * decoration instead of producing its own.
		 */
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.Lazy decSite) {
			return ref.decorate(parent, inhs, decSite);
		}
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd)
		{
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}

		/**
		 * Type, name, children and prodleton are read from ref's underlying node, so the wrapper
		 * mirrors that node's structure.
		 */
		public common.TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }

		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public boolean isChildDecorable(int i) { return ref.getNode().isChildDecorable(i); }
		public Object getChild(int i) { return ref.getNode().getChild(i); }
		public Object getChildLazy(int i) { return ref.getNode().getChildLazy(i); }
		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
		/**
		 * The rest of the queries are only needed to decorate this node directly, and each throws
		 * SilverInternalError so that path halts at once.
		 */
		public common.Lazy getChildDecSite(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getChildInheritedAttributes(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean isLocalDecorable(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public String getNameOfLocalAttr(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocal(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy getLocalDecSite(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean getLocalIsForward(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getLocalInheritedAttributes(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalForward(common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Node evalUndecorate(common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		/**
		 * Synthesized lookup also throws, so attribute values come from the DecoratedNode that
		 * decorate returns from ref.
		 */
		public common.Lazy getSynthesized(int i) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	// Nonterminal rep
  public static final common.RTTIManager.Nonterminalton<NXMLNode> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NXMLNode> {
    /**
     * Gives the colon-separated grammar path plus the nonterminal name; the single instance is
     * created at class initialization.
     */
    public String getName() {
      return "silver:xml:ast:XMLNode";
    }
  }
}
