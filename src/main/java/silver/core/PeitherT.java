/*
 * A one-child EitherT node whose run attribute hands back that child, the wrapped m<Either<e a>>,
 * unchanged. Instances come from the constructor, from the prodleton's constructDirect, or from
 * the factory. The prodleton and factory pass children[0] through and ignore annotations.
 * Attribute lookups go to a static table shared by every instance.
 * initProductionAttributeDefinitions must fill that table before run is demanded, or the slot is
 * still null. The factory's getType describes the constructor as a one-argument function, while
 * getType on an instance describes the node's own EitherT type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// top::EitherT<m e a> ::= run::m<Either<e a>>
public final class PeitherT extends NEitherT {
  /**
   * This table is indexed by attribute number and shared across all instances. It is sized by the
   * inherited num_syn_attrs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  private final Object[] children;

  public PeitherT(final Object c_run) {
    super(false);
    this.children = new Object[] {c_run};
  }

  /**
   * Forces the child on first access and writes the result back into the slot, so later calls skip
   * the demand and getChildLazy then sees the forced value.
   */
  public Object getChild(int index) { return children[index] = Util.demand(children[index]); }
  public Object getChildLazy(int index) { return children[index]; }
  public int getNumberOfChildren() { return children.length; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public String getName() { return "silver:core:eitherT"; }
  /**
   * Three separate fresh variables stand for m, e and a, so nothing ties them to any particular
   * type.
   */
  public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new VarTypeRep()), new VarTypeRep()), new VarTypeRep()); }

  static void initProductionAttributeDefinitions() {
    // The run attribute hands back child 0 as it is, with no decoration.
    synthesizedAttributes[Init.silver_core_run__ON__silver_core_EitherT] = context -> context.childAsIs(0);
  }

  public static final RTTIManager.Prodleton<PeitherT> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PeitherT> {
    public String getName() { return "silver:core:eitherT"; }
    public PeitherT constructDirect(final Object[] children, final Object[] annos) { return new PeitherT(children[0]); }
  }
  public RTTIManager.Prodleton<PeitherT> getProdleton() { return prodleton; }

  public static final NodeFactory<NEitherT> factory = new Factory();
  public static final class Factory extends NodeFactory<NEitherT> {
    public final NEitherT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PeitherT(children[0]); }
    public final TypeRep getType() {
      final VarTypeRep m = new VarTypeRep();
      final VarTypeRep e = new VarTypeRep();
      final VarTypeRep a = new VarTypeRep();
      // Here m, e and a are each built once and reused on both sides. This ties the argument
      // m<Either<e a>> to the result EitherT<m e a>.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(m, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), e), a))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), m), e), a));
    }
  }
}
