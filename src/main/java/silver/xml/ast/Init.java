/*
 * Three init stages for the XML AST package, each of which runs at most once. Only init does any
 * work: it registers five nonterminals with RTTIManager. The other two stages just set their flag.
 * The count fields give the number of inherited and synthesized attributes on each nonterminal,
 * and all are zero here.
 */
package silver.xml.ast;

import common.RTTIManager;

public class Init {
  private static boolean preInit = false;
  private static boolean init = false;
  private static boolean postInit = false;

  public static void initAllStatics() {
    // A second call returns at once; the flag is set only after the check, so the stage runs a
    // single time.
    if (Init.preInit)
      return;
    Init.preInit = true;
  }

  public static void init() {
    if (init)
      return;
    // The flag is set before registering, so a repeated call skips registration even while the
    // first is still running.
    init = true;
    RTTIManager.registerNonterminal(NXMLDocument.nonterminalton);
    RTTIManager.registerNonterminal(NXMLDocumentType.nonterminalton);
    RTTIManager.registerNonterminal(NXMLNodeList.nonterminalton);
    RTTIManager.registerNonterminal(NXMLNode.nonterminalton);
    RTTIManager.registerNonterminal(NXMLAttribute.nonterminalton);
  }

  public static void postInit() {
    if (postInit)
      return;
    postInit = true;
  }

  /**
   * All ten counts are zero, so arrays sized from them for these nonterminals are empty.
   */
  public static int count_inh__ON__XMLDocument = 0;
  public static int count_syn__ON__XMLDocument = 0;
  public static int count_inh__ON__XMLDocumentType = 0;
  public static int count_syn__ON__XMLDocumentType = 0;
  public static int count_inh__ON__XMLNodeList = 0;
  public static int count_syn__ON__XMLNodeList = 0;
  public static int count_inh__ON__XMLNode = 0;
  public static int count_syn__ON__XMLNode = 0;
  public static int count_inh__ON__XMLAttribute = 0;
  public static int count_syn__ON__XMLAttribute = 0;
}
