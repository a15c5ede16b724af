/*
 * Defines the abstract base for nodes of the XMLNodeList nonterminal, which carry no annotations
 * and take their inherited and synthesized attribute counts from Init. Static arrays sized by
 * those counts hold attribute names and default synthesized values, and the final getters read
 * them by attribute index. A shared nonterminalton reports the runtime type name.
 * DecorationSiteWrapper stands in for an already decorated node: decoration calls and structure
 * queries are forwarded to that node, while every query that only arises when the wrapper itself
 * is decorated throws SilverInternalError.
 */
package silver.xml.ast;

import common.Node;
import common.RTTIManager;

public abstract class NXMLNodeList extends common.Node {

	// Superclass constructor: isUnique
	protected NXMLNodeList(final boolean isUnique) {
		super(isUnique);
	}

	@Override
	public final String[] getAnnoNames() {
		// A fresh empty array is returned on each call, so there are no annotation names and
		// getAnno has nothing valid to look up.
		return new String[] {  };
	}

	@Override
	public final Object getAnno(final String s) {
		// Every name, including null, ends up in this error because the nonterminal declares no
		// annotations.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}

	/**
	 * These counts must be initialized before the arrays below, which use them as lengths; Java
	 * runs static initializers in textual order, so these declarations have to stay above the
	 * arrays.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__XMLNodeList;
	public static final int num_syn_attrs = Init.count_syn__ON__XMLNodeList;
	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	/**
	 * The getters index these arrays directly, so an index outside 0 to count minus one raises
	 * ArrayIndexOutOfBoundsException rather than a Silver error.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	@Override
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	@Override
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
	// Default values for synthesized attributes
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	@Override
	public final common.Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }

	/**
	 * The only behavior this type adds is the fully qualified nonterminal name used for runtime
	 * type information.
	 */
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NXMLNodeList> {
		@Override
		public final String getName() { return "silver:xml:ast:XMLNodeList"; }
	}
	/**
	 * A single instance is shared by every user of this nonterminal's type information.
	 */
	public static final common.RTTIManager.Nonterminalton<NXMLNodeList> nonterminalton = new Nonterminalton();

	/**
	 * Wraps a decoration site so it can be used wherever an XMLNodeList node is expected, without
	 * building a new tree.
	 */
	public static final class DecorationSiteWrapper extends NXMLNodeList {
		/**
		 * This field is set only in the constructor, and every delegating method dereferences it,
		 * so a null ref fails on first use.
		 */
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			super(true);
			this.ref = ref;
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.Lazy decSite) {
			return this.ref.decorate(context, inhs, decSite);
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode fwrd, final boolean undec) {
			return this.ref.decorate(context, inhs, fwrd, undec);
		}

		@Override
		public common.TypeRep getType() {
			// Type, name, children and production are read from the wrapped node's undecorated
			// node, so the wrapper reports exactly the same structure.
			return this.ref.getNode().getType();
		}

		@Override
		public String getName() {
			return this.ref.getNode().getName();
		}

		@Override
		public int getNumberOfChildren() {
			return this.ref.getNode().getNumberOfChildren();
		}

		@Override
		public boolean isChildDecorable(final int i) {
			return this.ref.getNode().isChildDecorable(i);
		}

		@Override
		public Object getChild(final int i) {
			return this.ref.getNode().getChild(i);
		}

		@Override
		public Object getChildLazy(final int i) {
			return this.ref.getNode().getChildLazy(i);
		}

		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return this.ref.getNode().getProdleton();
		}

		//This should never run because the virtual node is never decorated!
		@Override
		public common.Lazy getChildDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public common.Lazy[] getChildInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public boolean isLocalDecorable(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public common.Lazy getLocal(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public common.Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public Node evalUndecorate(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		@Override
		public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		@Override
		public common.Lazy getSynthesized(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	
}
