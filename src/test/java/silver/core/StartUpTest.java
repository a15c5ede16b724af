/*
 * Checks what Init's startup phases leave behind for silver.core: the production registry, occurs
 * tables, local-decorable flags and installed equation arrays. It then reruns every phase and
 * requires the same objects to still be in place. It also checks the XML AST wrappers that stand
 * in for an already decorated node. The core and xml.ast Init classes are both started, phase by
 * phase.
 */
package silver.core;

import static org.junit.Assert.*;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TopNode;
import common.exceptions.SilverInternalError;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.xml.ast.NXMLAttribute;
import silver.xml.ast.NXMLDocument;
import silver.xml.ast.NXMLDocumentType;
import silver.xml.ast.NXMLNode;
import silver.xml.ast.NXMLNodeList;

public class StartUpTest {
  @BeforeClass
  public static void start() {
    // Both packages finish initAllStatics before either runs init, and both finish init before
    // postInit.
    Init.initAllStatics();
    silver.xml.ast.Init.initAllStatics();
    Init.init();
    silver.xml.ast.Init.init();
    Init.postInit();
    silver.xml.ast.Init.postInit();
  }

  // registry, occurs tables and installed equations; repeated phases change nothing.
  @Test
  public void coreStartUp() {
    assertSame(Pcwd.prodleton, RTTIManager.getProdleton("silver:core:cwd"));
    assertSame(PstateIO.prodleton, RTTIManager.getProdleton("silver:core:stateIO"));
    assertEquals("silver:core:stateIn", NIO.occurs_inh[Init.silver_core_stateIn__ON__silver_core_IO]);
    assertEquals("silver:core:stateOut", NIO.occurs_syn[Init.silver_core_stateOut__ON__silver_core_IO]);
    assertTrue(PbindIO.localDecorable[Init.silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO]);
    assertEquals("silver:core:cwd:local:silver:core:IO_sv:246:8:res", Pcwd.occurs_local[Init.silver_core_IO_sv_246_8_res__ON__silver_core_cwd]);
    // References to installed equations are saved so the rerun below can be checked for identity,
    // not only for presence.
    Lazy fromJust = Pjust.synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe];
    Lazy cwdRes = Pcwd.localAttributes[Init.silver_core_IO_sv_246_8_res__ON__silver_core_cwd];
    Lazy[] bindLocalInhs = PbindIO.localInheritedAttributes[Init.silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO];
    assertNotNull(fromJust);
    assertNotNull(cwdRes);
    // Every phase runs a second time; the assertSame checks below require the previously installed
    // Lazy objects, arrays and prodleton to be left unchanged.
    Init.initAllStatics();
    Init.init();
    Init.postInit();
    assertSame(fromJust, Pjust.synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe]);
    assertSame(cwdRes, Pcwd.localAttributes[Init.silver_core_IO_sv_246_8_res__ON__silver_core_cwd]);
    assertSame(bindLocalInhs, PbindIO.localInheritedAttributes[Init.silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO]);
    assertSame(Pcwd.prodleton, RTTIManager.getProdleton("silver:core:cwd"));
  }

  // every XML wrapper stands for the decorated node it wraps and refuses to be decorated itself.
  @Test
  public void xmlDecorationSiteWrappers() {
    silver.xml.ast.Init.initAllStatics();
    silver.xml.ast.Init.init();
    silver.xml.ast.Init.postInit();
    assertEquals(0, NXMLNode.num_syn_attrs);
    // dbgNote is decorated with null inherited attributes, and the result is the node each wrapper
    // holds.
    DecoratedNode d = new PdbgNote(new StringCatter("x")).decorate(TopNode.singleton, null, null);
    Node[] wrappers = {new NXMLNode.DecorationSiteWrapper(d), new NXMLNodeList.DecorationSiteWrapper(d),
      new NXMLDocument.DecorationSiteWrapper(d), new NXMLDocumentType.DecorationSiteWrapper(d), new NXMLAttribute.DecorationSiteWrapper(d)};
    // Each wrapper returns the wrapped node from both decorate overloads and reports its name,
    // type, children and prodleton. Local, synthesized, forward, child-inherited and undecorate
    // access all throw SilverInternalError.
    for (Node w : wrappers) {
      assertSame(d, w.decorate(TopNode.singleton, null, null));
      assertSame(d, w.decorate(TopNode.singleton, null, null, false));
      assertEquals("silver:core:dbgNote", w.getName());
      assertEquals("silver:core:OriginNote", w.getType().toString());
      assertEquals(1, w.getNumberOfChildren());
      assertEquals(new StringCatter("x"), w.getChild(0));
      assertSame(PdbgNote.prodleton, w.getProdleton());
      assertThrows(SilverInternalError.class, () -> w.getLocal(0));
      assertThrows(SilverInternalError.class, () -> w.getSynthesized(0));
      assertThrows(SilverInternalError.class, () -> w.hasForward());
      assertThrows(SilverInternalError.class, () -> w.getChildInheritedAttributes(0));
      assertThrows(SilverInternalError.class, () -> w.evalUndecorate(d));
    }
  }
}
