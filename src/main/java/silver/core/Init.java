/*
 * Sets up the runtime tables for the silver:core grammar in phases, each guarded by its own flag.
 * Static initialization gives every attribute occurrence a slot number by post-incrementing a
 * counter for its nonterminal or production, so the seven Location attributes take slots 0 to 6.
 * init() writes occurrence names into the node classes' occurs arrays. It then registers every
 * nonterminal and production with RTTIManager and installs lazy equations for locals, child
 * inherited attributes and synthesized attributes. postInit() registers the same occurrences by
 * name. A static block and factory methods build lazily evaluated global functions such as fst,
 * snd, enumerate, sum, product and throwError.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Every member is static, so the flags, counters, slot constants and global thunks are shared by
 * all code that uses this class. The slot constants and counters are set by the JVM's class
 * initialization, which finishes before any of the static methods below can run.
 */
public class Init {
  /**
   * One guard flag per phase. Each public entry point sets its own flag before doing any work, so
   * a repeated call to the same phase returns at once. Calling init a second time therefore leaves
   * the equations installed by the first call in place.
   */
  private static boolean preInit = false;
  private static boolean init = false;
  private static boolean postInit = false;

  /** Initializes static state. */
  public static void initAllStatics() {
    // The flag is set before the self-call on the next lines, so that nested call sees preInit
    // already true and returns immediately. The static field initializers below do not depend on
    // this method; they run during class initialization, before this body executes.
    if (Init.preInit)
      return;
    Init.preInit = true;
    Init.initAllStatics();
  }

  /** Sets up attribute occurrences and production attribute definitions. */
 public static void init() {
    // Same guard pattern as initAllStatics. The flag is raised first, so the nested Init.init()
    // call returns at once and a re-entrant call made while setup is in progress cannot run the
    // work a second time.
    if (init)
      return;
    init = true;
    // Names and decorable-local storage are written first, and the lazy equations and RTTIManager
    // registrations come after. The equations only read children and locals when they are
    // evaluated, so none of them runs during this call.
    Init.setupInheritedAttributes();
    Init.init();
    Init.initProductionAttributeDefinitions();
  }

 /** Registers attribute occurrences with the runtime type manager. */
  public static void postInit() {
    // Guarded like the other phases. Registration with RTTIManager is kept in this separate phase,
    // after init, and is not run from init itself.
    if (postInit)
      return;
    postInit = true;
    // Returns at once because postInit was just set to true, so control continues with the
    // registrations below.
    Init.postInit();
    
    // Register all "occurs" things
    RTTIManager.registerOccurs("silver:core:IOVal", "silver:core:io", false, silver_core_io__ON__silver_core_IOVal);
    // Each registerOccurs call pairs a nonterminal name, an attribute name, a flag and the slot
    // constant computed in the static fields. The flag is true exactly on the two stateIn entries,
    // for IO and State. Those are the only occurrences that setupInheritedAttributes stores in
    // occurs_inh rather than occurs_syn. The slot passed must be the same constant used to index
    // that nonterminal's arrays, or lookups by name would reach the wrong attribute.
    RTTIManager.registerOccurs("silver:core:IOVal", "silver:core:iovalue", false, silver_core_iovalue__ON__silver_core_IOVal);
    // Either has four synthesized occurrences, and they receive slots 0 to 3 in the order
    // fromLeft, fromRight, isLeft, isRight, because they are declared in that order below.
    RTTIManager.registerOccurs("silver:core:Either", "silver:core:fromLeft", false, silver_core_fromLeft__ON__silver_core_Either);
    RTTIManager.registerOccurs("silver:core:Either", "silver:core:fromRight", false, silver_core_fromRight__ON__silver_core_Either);
    RTTIManager.registerOccurs("silver:core:Either", "silver:core:isLeft", false, silver_core_isLeft__ON__silver_core_Either);
    RTTIManager.registerOccurs("silver:core:Either", "silver:core:isRight", false, silver_core_isRight__ON__silver_core_Either);
    // silver:core:run occurs on both EitherT and MaybeT. Each nonterminal counts its own
    // synthesized slots, so the two entries use different constants that are both 0.
    RTTIManager.registerOccurs("silver:core:EitherT", "silver:core:run", false, silver_core_run__ON__silver_core_EitherT);
    // The only true flag besides State's stateIn. stateIn occupies inherited slot 0 of IO, while
    // stateOut and stateVal occupy synthesized slots 0 and 1, so the same number can mean
    // different attributes depending on the table used.
    RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateIn", true, silver_core_stateIn__ON__silver_core_IO);
    RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateOut", false, silver_core_stateOut__ON__silver_core_IO);
    RTTIManager.registerOccurs("silver:core:IO", "silver:core:stateVal", false, silver_core_stateVal__ON__silver_core_IO);
    // Maybe gets fromJust at slot 0 and isJust at slot 1. Their equations for just and nothing are
    // installed in initProductionAttributeDefinitions.
    RTTIManager.registerOccurs("silver:core:Maybe", "silver:core:fromJust", false, silver_core_fromJust__ON__silver_core_Maybe);
    RTTIManager.registerOccurs("silver:core:Maybe", "silver:core:isJust", false, silver_core_isJust__ON__silver_core_Maybe);
    RTTIManager.registerOccurs("silver:core:MaybeT", "silver:core:run", false, silver_core_run__ON__silver_core_MaybeT);
    RTTIManager.registerOccurs("silver:core:OriginInfoType", "silver:core:isBogus", false, silver_core_isBogus__ON__silver_core_OriginInfoType);
    RTTIManager.registerOccurs("silver:core:OriginInfo", "silver:core:isNewlyConstructed", false, silver_core_isNewlyConstructed__ON__silver_core_OriginInfo);
    RTTIManager.registerOccurs("silver:core:OriginNote", "silver:core:notepp", false, silver_core_notepp__ON__silver_core_OriginNote);
    // ParseResult has five synthesized occurrences at slots 0 to 4. parseErrors also occurs on
    // ParseError, where it is that nonterminal's slot 0.
    RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseSuccess", false, silver_core_parseSuccess__ON__silver_core_ParseResult);
    RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseError", false, silver_core_parseError__ON__silver_core_ParseResult);
    RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseErrors", false, silver_core_parseErrors__ON__silver_core_ParseResult);
    RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseTree", false, silver_core_parseTree__ON__silver_core_ParseResult);
    RTTIManager.registerOccurs("silver:core:ParseResult", "silver:core:parseTerminals", false, silver_core_parseTerminals__ON__silver_core_ParseResult);
    RTTIManager.registerOccurs("silver:core:ParseError", "silver:core:parseErrors", false, silver_core_parseErrors__ON__silver_core_ParseError);
    // State mirrors IO: stateIn is inherited slot 0, and stateOut and stateVal are synthesized
    // slots 0 and 1.
    RTTIManager.registerOccurs("silver:core:State", "silver:core:stateIn", true, silver_core_stateIn__ON__silver_core_State);
    RTTIManager.registerOccurs("silver:core:State", "silver:core:stateOut", false, silver_core_stateOut__ON__silver_core_State);
    RTTIManager.registerOccurs("silver:core:State", "silver:core:stateVal", false, silver_core_stateVal__ON__silver_core_State);
    // Location's seven attributes are registered in slot order 0 to 6, from filename through
    // endIndex. This matches the order of the constants declared near the end of the field list.
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:filename", false, silver_core_filename__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:line", false, silver_core_line__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:column", false, silver_core_column__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:endLine", false, silver_core_endLine__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:endColumn", false, silver_core_endColumn__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:index", false, silver_core_index__ON__silver_core_Location);
    RTTIManager.registerOccurs("silver:core:Location", "silver:core:endIndex", false, silver_core_endIndex__ON__silver_core_Location);
  }

  /**
   * Fills name tables indexed by slot: occurs_syn and occurs_inh on nonterminal classes, and
   * occurs_local on production classes. For the four decorable locals it also creates the
   * inherited-attribute storage those locals need. Every index comes from a slot constant, so the
   * strings written here line up with the equations and registrations that use the same constants.
   * For example, NEither.occurs_syn receives isRight at index 3.
   */
  private static void setupInheritedAttributes() {
    // IOVal's two synthesized names go to indices 0 and 1. The array itself is allocated by
    // NIOVal, not here, so it must be at least as long as count_syn__ON__IOVal, which ends at 2.
    NIOVal.occurs_syn[silver_core_io__ON__silver_core_IOVal] = "silver:core:io";
    NIOVal.occurs_syn[silver_core_iovalue__ON__silver_core_IOVal] = "silver:core:iovalue";
    // Local names are stored as the production name, then ":local:", then the qualified name of
    // the local. powerHelper has one local, so it uses index 0 of its occurs_local table.
    PpowerHelper.occurs_local[silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper] = "silver:core:powerHelper:local:silver:core:Group_sv:27:8:xPowN2";
    NEither.occurs_syn[silver_core_fromLeft__ON__silver_core_Either] = "silver:core:fromLeft";
    NEither.occurs_syn[silver_core_fromRight__ON__silver_core_Either] = "silver:core:fromRight";
    NEither.occurs_syn[silver_core_isLeft__ON__silver_core_Either] = "silver:core:isLeft";
    NEither.occurs_syn[silver_core_isRight__ON__silver_core_Either] = "silver:core:isRight";
    // mfixEither's single local sits at index 0. Its equation, installed later, refers back to
    // this same slot to read its own value.
    PmfixEither.occurs_local[silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither] = "silver:core:mfixEither:local:silver:core:Either_sv:83:8:x";
    NEitherT.occurs_syn[silver_core_run__ON__silver_core_EitherT] = "silver:core:run";
    PpartitionEithers.occurs_local[silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers] = "silver:core:partitionEithers:local:silver:core:Either_sv:194:8:recurse";
    // IO's stateIn is written to occurs_inh, not occurs_syn. This is the inherited table, and it
    // has its own numbering starting at 0.
    NIO.occurs_inh[silver_core_stateIn__ON__silver_core_IO] = "silver:core:stateIn";
    NIO.occurs_syn[silver_core_stateOut__ON__silver_core_IO] = "silver:core:stateOut";
    NIO.occurs_syn[silver_core_stateVal__ON__silver_core_IO] = "silver:core:stateVal";
    // A local that is decorated gets its own array for the inherited attributes given to it. The
    // array is sized by NIO.num_inh_attrs, so each IO inherited slot, including stateIn at 0, has
    // a place. The next two lines record the local's name and set localDecorable for the same
    // index. fixIO, bindState and fixState repeat these three steps for their locals.
    PbindIO.localInheritedAttributes[silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO] = new Lazy[NIO.num_inh_attrs];
    PbindIO.occurs_local[silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO] = "silver:core:bindIO:local:silver:core:IO_sv:17:8:newState";
    PbindIO.localDecorable[silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO] = true;
    PfixIO.localInheritedAttributes[silver_core_IO_sv_44_8_st__ON__silver_core_fixIO] = new Lazy[NIO.num_inh_attrs];
    PfixIO.occurs_local[silver_core_IO_sv_44_8_st__ON__silver_core_fixIO] = "silver:core:fixIO:local:silver:core:IO_sv:44:8:st";
    PfixIO.localDecorable[silver_core_IO_sv_44_8_st__ON__silver_core_fixIO] = true;
    // From here to deleteDirFiles, each IO primitive production has exactly one local, res or out.
    // Each such local is the first and only one its production counts, so every one sits at index
    // 0 of its own occurs_local array.
    PunsafeEvalIO.occurs_local[silver_core_IO_sv_95_8_res__ON__silver_core_unsafeEvalIO] = "silver:core:unsafeEvalIO:local:silver:core:IO_sv:95:8:res";
    PstateIO.occurs_local[silver_core_IO_sv_116_8_out__ON__silver_core_stateIO] = "silver:core:stateIO:local:silver:core:IO_sv:116:8:out";
    PstateIOUnit.occurs_local[silver_core_IO_sv_124_8_out__ON__silver_core_stateIOUnit] = "silver:core:stateIOUnit:local:silver:core:IO_sv:124:8:out";
    PreadLineStdin.occurs_local[silver_core_IO_sv_146_8_res__ON__silver_core_readLineStdin] = "silver:core:readLineStdin:local:silver:core:IO_sv:146:8:res";
    Pmkdir.occurs_local[silver_core_IO_sv_169_8_res__ON__silver_core_mkdir] = "silver:core:mkdir:local:silver:core:IO_sv:169:8:res";
    Psystem.occurs_local[silver_core_IO_sv_177_8_res__ON__silver_core_system] = "silver:core:system:local:silver:core:IO_sv:177:8:res";
    PfileTime.occurs_local[silver_core_IO_sv_206_8_res__ON__silver_core_fileTime] = "silver:core:fileTime:local:silver:core:IO_sv:206:8:res";
    PisFile.occurs_local[silver_core_IO_sv_214_8_res__ON__silver_core_isFile] = "silver:core:isFile:local:silver:core:IO_sv:214:8:res";
    PisDirectory.occurs_local[silver_core_IO_sv_222_8_res__ON__silver_core_isDirectory] = "silver:core:isDirectory:local:silver:core:IO_sv:222:8:res";
    PreadFile.occurs_local[silver_core_IO_sv_230_8_res__ON__silver_core_readFile] = "silver:core:readFile:local:silver:core:IO_sv:230:8:res";
    PreadBinaryFile.occurs_local[silver_core_IO_sv_238_8_res__ON__silver_core_readBinaryFile] = "silver:core:readBinaryFile:local:silver:core:IO_sv:238:8:res";
    Pcwd.occurs_local[silver_core_IO_sv_246_8_res__ON__silver_core_cwd] = "silver:core:cwd:local:silver:core:IO_sv:246:8:res";
    PenvVar.occurs_local[silver_core_IO_sv_254_8_res__ON__silver_core_envVar] = "silver:core:envVar:local:silver:core:IO_sv:254:8:res";
    PlistContents.occurs_local[silver_core_IO_sv_262_8_res__ON__silver_core_listContents] = "silver:core:listContents:local:silver:core:IO_sv:262:8:res";
    PdeleteFile.occurs_local[silver_core_IO_sv_270_8_res__ON__silver_core_deleteFile] = "silver:core:deleteFile:local:silver:core:IO_sv:270:8:res";
    PdeleteFiles.occurs_local[silver_core_IO_sv_278_8_res__ON__silver_core_deleteFiles] = "silver:core:deleteFiles:local:silver:core:IO_sv:278:8:res";
    PdeleteDirFiles.occurs_local[silver_core_IO_sv_286_8_res__ON__silver_core_deleteDirFiles] = "silver:core:deleteDirFiles:local:silver:core:IO_sv:286:8:res";
    // Maybe's synthesized names take indices 0 and 1, matching the order of the slot constants.
    NMaybe.occurs_syn[silver_core_fromJust__ON__silver_core_Maybe] = "silver:core:fromJust";
    NMaybe.occurs_syn[silver_core_isJust__ON__silver_core_Maybe] = "silver:core:isJust";
    PmfixMaybe.occurs_local[silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe] = "silver:core:mfixMaybe:local:silver:core:Maybe_sv:72:8:x";
    NMaybeT.occurs_syn[silver_core_run__ON__silver_core_MaybeT] = "silver:core:run";
    // unzipPairs' recurse local is at index 0. Its equation calls unzipPairs again on the tail of
    // the input.
    PunzipPairs.occurs_local[silver_core_Pair_sv_62_8_recurse__ON__silver_core_unzipPairs] = "silver:core:unzipPairs:local:silver:core:Pair_sv:62:8:recurse";
    NOriginInfoType.occurs_syn[silver_core_isBogus__ON__silver_core_OriginInfoType] = "silver:core:isBogus";
    NOriginInfo.occurs_syn[silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] = "silver:core:isNewlyConstructed";
    NOriginNote.occurs_syn[silver_core_notepp__ON__silver_core_OriginNote] = "silver:core:notepp";
    // The String helpers' locals follow. Most productions have one local at index 0.
    PexplodeNormal.occurs_local[silver_core_String_sv_50_18_i__ON__silver_core_explodeNormal] = "silver:core:explodeNormal:local:silver:core:String_sv:50:18:i";
    PstripExtraWhiteSpace.occurs_local[silver_core_String_sv_330_18_woLeadingOrEndingWhiteSpace__ON__silver_core_stripExtraWhiteSpace] = "silver:core:stripExtraWhiteSpace:local:silver:core:String_sv:330:18:woLeadingOrEndingWhiteSpace";
    // stripExtraWhiteSpaceHelper has two locals, so hd takes index 0 and nxt takes index 1. The
    // order comes from the order of their slot constants, not from these two lines.
    PstripExtraWhiteSpaceHelper.occurs_local[silver_core_String_sv_352_18_hd__ON__silver_core_stripExtraWhiteSpaceHelper] = "silver:core:stripExtraWhiteSpaceHelper:local:silver:core:String_sv:352:18:hd";
    PstripExtraWhiteSpaceHelper.occurs_local[silver_core_String_sv_355_18_nxt__ON__silver_core_stripExtraWhiteSpaceHelper] = "silver:core:stripExtraWhiteSpaceHelper:local:silver:core:String_sv:355:18:nxt";
    PstripWhiteSpaceHelper.occurs_local[silver_core_String_sv_373_18_hd__ON__silver_core_stripWhiteSpaceHelper] = "silver:core:stripWhiteSpaceHelper:local:silver:core:String_sv:373:18:hd";
    PaddLineNumbers.occurs_local[silver_core_String_sv_383_8_lines__ON__silver_core_addLineNumbers] = "silver:core:addLineNumbers:local:silver:core:String_sv:383:8:lines";
    // addLineNums likewise has ln at index 0 and pad at index 1. The pad equation reads ln through
    // its slot constant.
    PaddLineNums.occurs_local[silver_core_String_sv_392_8_ln__ON__silver_core_addLineNums] = "silver:core:addLineNums:local:silver:core:String_sv:392:8:ln";
    PaddLineNums.occurs_local[silver_core_String_sv_393_8_pad__ON__silver_core_addLineNums] = "silver:core:addLineNums:local:silver:core:String_sv:393:8:pad";
    Pfixpoint.occurs_local[silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint] = "silver:core:fixpoint:local:silver:core:Eq_sv:164:8:fx";
    // ParseResult's five synthesized names fill indices 0 to 4 of NParseResult.occurs_syn.
    NParseResult.occurs_syn[silver_core_parseSuccess__ON__silver_core_ParseResult] = "silver:core:parseSuccess";
    NParseResult.occurs_syn[silver_core_parseError__ON__silver_core_ParseResult] = "silver:core:parseError";
    NParseResult.occurs_syn[silver_core_parseErrors__ON__silver_core_ParseResult] = "silver:core:parseErrors";
    NParseResult.occurs_syn[silver_core_parseTree__ON__silver_core_ParseResult] = "silver:core:parseTree";
    NParseResult.occurs_syn[silver_core_parseTerminals__ON__silver_core_ParseResult] = "silver:core:parseTerminals";
    NParseError.occurs_syn[silver_core_parseErrors__ON__silver_core_ParseError] = "silver:core:parseErrors";
    // State's attributes mirror IO's: stateIn goes to the inherited table at 0, and stateOut and
    // stateVal go to the synthesized table at 0 and 1.
    NState.occurs_inh[silver_core_stateIn__ON__silver_core_State] = "silver:core:stateIn";
    NState.occurs_syn[silver_core_stateOut__ON__silver_core_State] = "silver:core:stateOut";
    NState.occurs_syn[silver_core_stateVal__ON__silver_core_State] = "silver:core:stateVal";
    // Same decorable-local setup as bindIO. The array is sized by NState.num_inh_attrs, not by
    // NIO's count, because the local is a State node.
    PbindState.localInheritedAttributes[silver_core_State_sv_13_8_newState__ON__silver_core_bindState] = new Lazy[NState.num_inh_attrs];
    PbindState.occurs_local[silver_core_State_sv_13_8_newState__ON__silver_core_bindState] = "silver:core:bindState:local:silver:core:State_sv:13:8:newState";
    PbindState.localDecorable[silver_core_State_sv_13_8_newState__ON__silver_core_bindState] = true;
    PfixState.localInheritedAttributes[silver_core_State_sv_51_8_st__ON__silver_core_fixState] = new Lazy[NState.num_inh_attrs];
    PfixState.occurs_local[silver_core_State_sv_51_8_st__ON__silver_core_fixState] = "silver:core:fixState:local:silver:core:State_sv:51:8:st";
    PfixState.localDecorable[silver_core_State_sv_51_8_st__ON__silver_core_fixState] = true;
    PfromNonnegativeInteger.occurs_local[silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger] = "silver:core:fromNonnegativeInteger:local:silver:core:Semiring_sv:90:8:fromN2";
    // The three path helpers each store one index local, so each uses index 0 of its own
    // production's table.
    PdirNameInFilePath.occurs_local[silver_core_IOMisc_sv_84_18_indexOfLastSlash__ON__silver_core_dirNameInFilePath] = "silver:core:dirNameInFilePath:local:silver:core:IOMisc_sv:84:18:indexOfLastSlash";
    PfileNameInFilePath.occurs_local[silver_core_IOMisc_sv_94_18_indexOfLastSlash__ON__silver_core_fileNameInFilePath] = "silver:core:fileNameInFilePath:local:silver:core:IOMisc_sv:94:18:indexOfLastSlash";
    PsplitFileNameAndExtension.occurs_local[silver_core_IOMisc_sv_106_18_indexOfLastDot__ON__silver_core_splitFileNameAndExtension] = "silver:core:splitFileNameAndExtension:local:silver:core:IOMisc_sv:106:18:indexOfLastDot";
    PmfixList.occurs_local[silver_core_List_sv_68_8_x__ON__silver_core_mfixList] = "silver:core:mfixList:local:silver:core:List_sv:68:8:x";
    Ppartition.occurs_local[silver_core_List_sv_208_18_recurse__ON__silver_core_partition] = "silver:core:partition:local:silver:core:List_sv:208:18:recurse";
    Punzip.occurs_local[silver_core_List_sv_368_8_rest__ON__silver_core_unzip] = "silver:core:unzip:local:silver:core:List_sv:368:8:rest";
    Punzip3.occurs_local[silver_core_List_sv_380_8_rest__ON__silver_core_unzip3] = "silver:core:unzip3:local:silver:core:List_sv:380:8:rest";
    // sortByHelp's three locals take indices 0, 1 and 2 in the order front_half, back_half,
    // middle. This is the order their constants are declared in.
    PsortByHelp.occurs_local[silver_core_List_sv_412_18_front_half__ON__silver_core_sortByHelp] = "silver:core:sortByHelp:local:silver:core:List_sv:412:18:front_half";
    PsortByHelp.occurs_local[silver_core_List_sv_415_18_back_half__ON__silver_core_sortByHelp] = "silver:core:sortByHelp:local:silver:core:List_sv:415:18:back_half";
    PsortByHelp.occurs_local[silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp] = "silver:core:sortByHelp:local:silver:core:List_sv:418:18:middle";
    // groupBy and groupByHelp are separate productions, so each has its own index 0.
    PgroupBy.occurs_local[silver_core_List_sv_431_18_helpercall__ON__silver_core_groupBy] = "silver:core:groupBy:local:silver:core:List_sv:431:18:helpercall";
    PgroupByHelp.occurs_local[silver_core_List_sv_443_18_recurse__ON__silver_core_groupByHelp] = "silver:core:groupByHelp:local:silver:core:List_sv:443:18:recurse";
    // Location's seven names fill indices 0 to 6 of NLocation.occurs_syn, one per synthesized
    // attribute.
    NLocation.occurs_syn[silver_core_filename__ON__silver_core_Location] = "silver:core:filename";
    NLocation.occurs_syn[silver_core_line__ON__silver_core_Location] = "silver:core:line";
    NLocation.occurs_syn[silver_core_column__ON__silver_core_Location] = "silver:core:column";
    NLocation.occurs_syn[silver_core_endLine__ON__silver_core_Location] = "silver:core:endLine";
    NLocation.occurs_syn[silver_core_endColumn__ON__silver_core_Location] = "silver:core:endColumn";
    NLocation.occurs_syn[silver_core_index__ON__silver_core_Location] = "silver:core:index";
    NLocation.occurs_syn[silver_core_endIndex__ON__silver_core_Location] = "silver:core:endIndex";
  }

  /**
   * Counters, one per nonterminal and attribute kind and one per production for locals, all
   * starting at 0. The slot constants further down are assigned by post-incrementing these, so
   * each counter ends equal to the number of occurrences of its kind. For example,
   * count_syn__ON__Location ends at 7. A counter that no constant increments, such as every one
   * for TerminalDescriptor, stays 0. They are public and not final, so changing one later would
   * not move slots that were already assigned.
   */
  public static int count_inh__ON__TerminalDescriptor = 0;
  public static int count_syn__ON__TerminalDescriptor = 0;
  public static int count_local__ON__silver_core_terminalDescriptor = 0;
  /**
   * After class initialization count_syn__ON__IOVal is 2, from io and iovalue, while
   * count_inh__ON__IOVal and the ioval local counter stay 0.
   */
  public static int count_inh__ON__IOVal = 0;
  public static int count_syn__ON__IOVal = 0;
  public static int count_local__ON__silver_core_ioval = 0;
  /**
   * None of the IO-token productions from printT to touchFilesT has a slot constant below, so all
   * of these local counters remain 0.
   */
  public static int count_local__ON__silver_core_printT = 0;
  public static int count_local__ON__silver_core_eprintT = 0;
  public static int count_local__ON__silver_core_readLineStdinT = 0;
  public static int count_local__ON__silver_core_exitT = 0;
  public static int count_local__ON__silver_core_mkdirT = 0;
  public static int count_local__ON__silver_core_systemT = 0;
  public static int count_local__ON__silver_core_writeFileT = 0;
  public static int count_local__ON__silver_core_appendFileT = 0;
  public static int count_local__ON__silver_core_writeBinaryFileT = 0;
  public static int count_local__ON__silver_core_readBinaryFileT = 0;
  public static int count_local__ON__silver_core_fileTimeT = 0;
  public static int count_local__ON__silver_core_isFileT = 0;
  public static int count_local__ON__silver_core_isDirectoryT = 0;
  public static int count_local__ON__silver_core_readFileT = 0;
  public static int count_local__ON__silver_core_cwdT = 0;
  public static int count_local__ON__silver_core_envVarT = 0;
  public static int count_local__ON__silver_core_listContentsT = 0;
  public static int count_local__ON__silver_core_deleteFileT = 0;
  public static int count_local__ON__silver_core_deleteFilesT = 0;
  public static int count_local__ON__silver_core_deleteDirFilesT = 0;
  public static int count_local__ON__silver_core_deleteTreeT = 0;
  public static int count_local__ON__silver_core_copyFileT = 0;
  public static int count_local__ON__silver_core_touchFileT = 0;
  public static int count_local__ON__silver_core_touchFilesT = 0;
  public static int count_local__ON__silver_core_unsafeIO = 0;
  public static int count_local__ON__silver_core_unsafeTrace = 0;
  /**
   * Ends at 1 because xPowN2 is powerHelper's only counted local.
   */
  public static int count_local__ON__silver_core_powerHelper = 0;
  /**
   * The AST family of nonterminals and productions has no slot constants below, so every counter
   * from here through mPowerHelper stays at 0.
   */
  public static int count_inh__ON__AST = 0;
  public static int count_syn__ON__AST = 0;
  public static int count_local__ON__silver_core_nonterminalAST = 0;
  public static int count_local__ON__silver_core_terminalAST = 0;
  public static int count_local__ON__silver_core_listAST = 0;
  public static int count_local__ON__silver_core_stringAST = 0;
  public static int count_local__ON__silver_core_integerAST = 0;
  public static int count_local__ON__silver_core_floatAST = 0;
  public static int count_local__ON__silver_core_booleanAST = 0;
  public static int count_local__ON__silver_core_anyAST = 0;
  public static int count_inh__ON__ASTs = 0;
  public static int count_syn__ON__ASTs = 0;
  public static int count_local__ON__silver_core_consAST = 0;
  public static int count_local__ON__silver_core_nilAST = 0;
  public static int count_inh__ON__NamedASTs = 0;
  public static int count_syn__ON__NamedASTs = 0;
  public static int count_local__ON__silver_core_consNamedAST = 0;
  public static int count_local__ON__silver_core_nilNamedAST = 0;
  public static int count_inh__ON__NamedAST = 0;
  public static int count_syn__ON__NamedAST = 0;
  public static int count_local__ON__silver_core_namedAST = 0;
  public static int count_inh__ON__MPowerHelper = 0;
  public static int count_syn__ON__MPowerHelper = 0;
  public static int count_local__ON__silver_core_mPowerHelper = 0;
  public static int count_local__ON__silver_core_subInteger = 0;
  public static int count_local__ON__silver_core_negateInteger = 0;
  public static int count_local__ON__silver_core_subFloat = 0;
  public static int count_local__ON__silver_core_negateFloat = 0;
  public static int count_inh__ON__Unit = 0;
  public static int count_syn__ON__Unit = 0;
  public static int count_local__ON__silver_core_unit = 0;
  public static int count_inh__ON__Either = 0;
  public static int count_syn__ON__Either = 0;
  public static int count_local__ON__silver_core_left = 0;
  public static int count_local__ON__silver_core_right = 0;
  public static int count_local__ON__silver_core_mfixEither = 0;
  public static int count_inh__ON__EitherT = 0;
  public static int count_syn__ON__EitherT = 0;
  public static int count_local__ON__silver_core_eitherT = 0;
  public static int count_local__ON__silver_core_partitionEithers = 0;
  public static int count_local__ON__silver_core_stringToInteger = 0;
  public static int count_local__ON__silver_core_stringToFloat = 0;
  public static int count_local__ON__silver_core_stringToBoolean = 0;
  public static int count_local__ON__silver_core_integerToString = 0;
  public static int count_local__ON__silver_core_integerToFloat = 0;
  public static int count_local__ON__silver_core_floatToString = 0;
  public static int count_local__ON__silver_core_floatToInteger = 0;
  /**
   * IO ends with one inherited slot, stateIn, and two synthesized slots, stateOut and stateVal.
   */
  public static int count_inh__ON__IO = 0;
  public static int count_syn__ON__IO = 0;
  /**
   * bindIO and fixIO each end at 1, for their single decorable locals newState and st. returnIO
   * and runIO stay at 0.
   */
  public static int count_local__ON__silver_core_bindIO = 0;
  public static int count_local__ON__silver_core_returnIO = 0;
  public static int count_local__ON__silver_core_fixIO = 0;
  public static int count_local__ON__silver_core_runIO = 0;
  public static int count_local__ON__silver_core_evalIO = 0;
  public static int count_local__ON__silver_core_unsafeEvalIO = 0;
  public static int count_local__ON__silver_core_unsafeInterleaveIO = 0;
  public static int count_local__ON__silver_core_stateIO = 0;
  public static int count_local__ON__silver_core_stateIOUnit = 0;
  public static int count_local__ON__silver_core_print = 0;
  public static int count_local__ON__silver_core_readLineStdin = 0;
  public static int count_local__ON__silver_core_exit = 0;
  /**
   * mkdir, system and the file-query productions each end at 1, from their res local. writeFile,
   * appendFile and similar ones without constants stay at 0.
   */
  public static int count_local__ON__silver_core_mkdir = 0;
  public static int count_local__ON__silver_core_system = 0;
  public static int count_local__ON__silver_core_writeFile = 0;
  public static int count_local__ON__silver_core_writeBinaryFile = 0;
  public static int count_local__ON__silver_core_appendFile = 0;
  public static int count_local__ON__silver_core_fileTime = 0;
  public static int count_local__ON__silver_core_isFile = 0;
  public static int count_local__ON__silver_core_isDirectory = 0;
  public static int count_local__ON__silver_core_readFile = 0;
  public static int count_local__ON__silver_core_readBinaryFile = 0;
  public static int count_local__ON__silver_core_cwd = 0;
  public static int count_local__ON__silver_core_envVar = 0;
  public static int count_local__ON__silver_core_listContents = 0;
  public static int count_local__ON__silver_core_deleteFile = 0;
  public static int count_local__ON__silver_core_deleteFiles = 0;
  public static int count_local__ON__silver_core_deleteDirFiles = 0;
  public static int count_local__ON__silver_core_deleteTree = 0;
  public static int count_local__ON__silver_core_copyFile = 0;
  public static int count_local__ON__silver_core_touchFile = 0;
  public static int count_local__ON__silver_core_touchFiles = 0;
  /**
   * Maybe ends with two synthesized slots and no inherited ones. just and nothing have no locals.
   */
  public static int count_inh__ON__Maybe = 0;
  public static int count_syn__ON__Maybe = 0;
  public static int count_local__ON__silver_core_just = 0;
  public static int count_local__ON__silver_core_nothing = 0;
  public static int count_local__ON__silver_core_mfixMaybe = 0;
  public static int count_inh__ON__MaybeT = 0;
  public static int count_syn__ON__MaybeT = 0;
  public static int count_local__ON__silver_core_maybeT = 0;
  public static int count_local__ON__silver_core_new = 0;
  public static int count_local__ON__silver_core_castRef = 0;
  public static int count_local__ON__silver_core_getTermThatWasDecorated = 0;
  public static int count_inh__ON__Pair = 0;
  public static int count_syn__ON__Pair = 0;
  public static int count_local__ON__silver_core_pair = 0;
  public static int count_local__ON__silver_core_unzipPairs = 0;
  public static int count_inh__ON__OriginInfoType = 0;
  public static int count_syn__ON__OriginInfoType = 0;
  public static int count_local__ON__silver_core_setAtConstructionOIT = 0;
  public static int count_local__ON__silver_core_setAtNewOIT = 0;
  public static int count_local__ON__silver_core_setAtForwardingOIT = 0;
  public static int count_local__ON__silver_core_setAtAccessOIT = 0;
  public static int count_local__ON__silver_core_setFromParserOIT = 0;
  public static int count_local__ON__silver_core_setFromParserActionOIT = 0;
  public static int count_local__ON__silver_core_setFromFFIOIT = 0;
  public static int count_local__ON__silver_core_setFromReflectionOIT = 0;
  public static int count_local__ON__silver_core_setFromReificationOIT = 0;
  public static int count_local__ON__silver_core_setFromEntryOIT = 0;
  public static int count_local__ON__silver_core_setInGlobalOIT = 0;
  public static int count_inh__ON__OriginInfo = 0;
  public static int count_syn__ON__OriginInfo = 0;
  public static int count_local__ON__silver_core_otherOriginInfo = 0;
  public static int count_local__ON__silver_core_parsedOriginInfo = 0;
  public static int count_local__ON__silver_core_originOriginInfo = 0;
  public static int count_local__ON__silver_core_originAndRedexOriginInfo = 0;
  public static int count_inh__ON__OriginNote = 0;
  public static int count_syn__ON__OriginNote = 0;
  public static int count_local__ON__silver_core_traceNote = 0;
  public static int count_local__ON__silver_core_originDbgNote = 0;
  public static int count_local__ON__silver_core_dbgNote = 0;
  public static int count_local__ON__silver_core_logicalLocationNote = 0;
  public static int count_local__ON__silver_core_ruleLocNote = 0;
  public static int count_local__ON__silver_core_sexprify = 0;
  public static int count_local__ON__silver_core_javaGetOrigin = 0;
  public static int count_local__ON__silver_core_javaGetOriginLink = 0;
  public static int count_inh__ON__AmbientOriginNT = 0;
  public static int count_syn__ON__AmbientOriginNT = 0;
  public static int count_local__ON__silver_core_ambientOrigin = 0;
  public static int count_local__ON__silver_core_divInteger = 0;
  public static int count_local__ON__silver_core_modInteger = 0;
  public static int count_local__ON__silver_core_divFloat = 0;
  public static int count_local__ON__silver_core_hackUnparse = 0;
  public static int count_local__ON__silver_core_genericShow = 0;
  public static int count_inh__ON__RandomGen = 0;
  public static int count_syn__ON__RandomGen = 0;
  public static int count_local__ON__silver_core_mapRandomGen = 0;
  public static int count_local__ON__silver_core_apRandomGen = 0;
  public static int count_local__ON__silver_core_pureRandomGen = 0;
  public static int count_local__ON__silver_core_bindRandomGen = 0;
  public static int count_local__ON__silver_core_randomInteger = 0;
  public static int count_local__ON__silver_core_randomRangeInteger = 0;
  public static int count_local__ON__silver_core_randomFloat = 0;
  public static int count_local__ON__silver_core_randomBoolean = 0;
  public static int count_local__ON__silver_core_randomToken_ = 0;
  public static int count_local__ON__silver_core_stringLength = 0;
  public static int count_local__ON__silver_core_explodeNormal = 0;
  public static int count_local__ON__silver_core_indexOf = 0;
  public static int count_local__ON__silver_core_lastIndexOf = 0;
  public static int count_local__ON__silver_core_substring = 0;
  public static int count_local__ON__silver_core_startsWith = 0;
  public static int count_local__ON__silver_core_endsWith = 0;
  public static int count_local__ON__silver_core_substitute = 0;
  public static int count_local__ON__silver_core_replicate = 0;
  public static int count_local__ON__silver_core_isDigit = 0;
  public static int count_local__ON__silver_core_isAlpha = 0;
  public static int count_local__ON__silver_core_isSpace = 0;
  public static int count_local__ON__silver_core_isLower = 0;
  public static int count_local__ON__silver_core_isUpper = 0;
  public static int count_local__ON__silver_core_toIntSafe = 0;
  public static int count_local__ON__silver_core_stringAppend = 0;
  public static int count_local__ON__silver_core_charsToString = 0;
  public static int count_local__ON__silver_core_stringToChars = 0;
  public static int count_local__ON__silver_core_escapeString = 0;
  public static int count_local__ON__silver_core_unescapeString = 0;
  public static int count_local__ON__silver_core_stripExtraWhiteSpace = 0;
  /**
   * Ends at 2, from hd and nxt. The counter on the next line ends at 1.
   */
  public static int count_local__ON__silver_core_stripExtraWhiteSpaceHelper = 0;
  public static int count_local__ON__silver_core_stripWhiteSpaceHelper = 0;
  public static int count_local__ON__silver_core_addLineNumbers = 0;
  public static int count_local__ON__silver_core_addLineNums = 0;
  public static int count_local__ON__silver_core_hashString = 0;
  public static int count_local__ON__silver_core_eqInteger = 0;
  public static int count_local__ON__silver_core_neqInteger = 0;
  public static int count_local__ON__silver_core_eqFloat = 0;
  public static int count_local__ON__silver_core_neqFloat = 0;
  public static int count_local__ON__silver_core_eqBoolean = 0;
  public static int count_local__ON__silver_core_neqBoolean = 0;
  public static int count_local__ON__silver_core_eqString = 0;
  public static int count_local__ON__silver_core_neqString = 0;
  public static int count_local__ON__silver_core_eqTerminalId = 0;
  public static int count_local__ON__silver_core_neqTerminalId = 0;
  public static int count_local__ON__silver_core_eqByteArray = 0;
  public static int count_local__ON__silver_core_fixpoint = 0;
  /**
   * ParseResult ends at 5 synthesized slots, and ParseError at 1 on the lines after.
   */
  public static int count_inh__ON__ParseResult = 0;
  public static int count_syn__ON__ParseResult = 0;
  public static int count_local__ON__silver_core_parseFailed = 0;
  public static int count_local__ON__silver_core_parseSucceeded = 0;
  public static int count_inh__ON__ParseError = 0;
  public static int count_syn__ON__ParseError = 0;
  public static int count_local__ON__silver_core_syntaxError = 0;
  public static int count_local__ON__silver_core_unknownParseError = 0;
  public static int count_local__ON__silver_core_ltInteger = 0;
  public static int count_local__ON__silver_core_lteInteger = 0;
  public static int count_local__ON__silver_core_gtInteger = 0;
  public static int count_local__ON__silver_core_gteInteger = 0;
  public static int count_local__ON__silver_core_ltFloat = 0;
  public static int count_local__ON__silver_core_lteFloat = 0;
  public static int count_local__ON__silver_core_gtFloat = 0;
  public static int count_local__ON__silver_core_gteFloat = 0;
  public static int count_local__ON__silver_core_compareString = 0;
  public static int count_local__ON__silver_core_ltString = 0;
  public static int count_local__ON__silver_core_lteString = 0;
  public static int count_local__ON__silver_core_gtString = 0;
  public static int count_local__ON__silver_core_gteString = 0;
  public static int count_local__ON__silver_core_compareTerminalId = 0;
  public static int count_local__ON__silver_core_ltTerminalId = 0;
  public static int count_local__ON__silver_core_lteTerminalId = 0;
  public static int count_local__ON__silver_core_gtTerminalId = 0;
  public static int count_local__ON__silver_core_gteTerminalId = 0;
  /**
   * State ends with one inherited and two synthesized slots, the same shape as IO.
   */
  public static int count_inh__ON__State = 0;
  public static int count_syn__ON__State = 0;
  public static int count_local__ON__silver_core_bindState = 0;
  public static int count_local__ON__silver_core_returnState = 0;
  public static int count_local__ON__silver_core_getState = 0;
  public static int count_local__ON__silver_core_setState = 0;
  public static int count_local__ON__silver_core_modifyState = 0;
  public static int count_local__ON__silver_core_fixState = 0;
  public static int count_local__ON__silver_core_runState = 0;
  public static int count_local__ON__silver_core_evalState = 0;
  public static int count_local__ON__silver_core_addInteger = 0;
  public static int count_local__ON__silver_core_mulInteger = 0;
  public static int count_local__ON__silver_core_addFloat = 0;
  public static int count_local__ON__silver_core_mulFloat = 0;
  public static int count_local__ON__silver_core_fromNonnegativeInteger = 0;
  public static int count_local__ON__silver_core_error = 0;
  public static int count_local__ON__silver_core_genInt = 0;
  public static int count_local__ON__silver_core_genRand = 0;
  public static int count_local__ON__silver_core_dirNameInFilePath = 0;
  public static int count_local__ON__silver_core_fileNameInFilePath = 0;
  public static int count_local__ON__silver_core_splitFileNameAndExtension = 0;
  public static int count_local__ON__silver_core_mfixList = 0;
  public static int count_local__ON__silver_core_partition = 0;
  public static int count_local__ON__silver_core_unzip = 0;
  public static int count_local__ON__silver_core_unzip3 = 0;
  /**
   * Ends at 3, from the front_half, back_half and middle locals.
   */
  public static int count_local__ON__silver_core_sortByHelp = 0;
  public static int count_local__ON__silver_core_groupBy = 0;
  public static int count_local__ON__silver_core_groupByHelp = 0;
  public static int count_local__ON__silver_core_nil = 0;
  public static int count_local__ON__silver_core_cons = 0;
  public static int count_local__ON__silver_core_appendList = 0;
  public static int count_local__ON__silver_core_null = 0;
  public static int count_local__ON__silver_core_listLength = 0;
  public static int count_local__ON__silver_core_head = 0;
  public static int count_local__ON__silver_core_tail = 0;
  /**
   * Location ends with seven synthesized slots and no inherited ones. loc and txtLoc have no
   * locals.
   */
  public static int count_inh__ON__Location = 0;
  public static int count_syn__ON__Location = 0;
  public static int count_local__ON__silver_core_loc = 0;
  public static int count_local__ON__silver_core_txtLoc = 0;
  public static int count_local__ON__silver_core_conjBoolean = 0;
  public static int count_local__ON__silver_core_disjBoolean = 0;
  public static int count_local__ON__silver_core_notBoolean = 0;
  /**
   * Slot constants. Static initializers run in textual order after the counters above are set to
   * 0, so each post-increment hands out the next free slot of its counter. Here io gets 0 and
   * iovalue gets 1. These lines must stay below the counters they read, because Java rejects that
   * forward reference by simple name. Inserting a new occurrence ahead of an existing one on the
   * same counter shifts the later slot. Every array and registration moves with it, because they
   * all read these constants.
   */
  public static final int silver_core_io__ON__silver_core_IOVal = count_syn__ON__IOVal++;
  public static final int silver_core_iovalue__ON__silver_core_IOVal = count_syn__ON__IOVal++;
  public static final int silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper = count_local__ON__silver_core_powerHelper++;
  /**
   * Either's synthesized slots are fromLeft 0, fromRight 1, isLeft 2 and isRight 3, leaving
   * count_syn__ON__Either at 4.
   */
  public static final int silver_core_fromLeft__ON__silver_core_Either = count_syn__ON__Either++;
  public static final int silver_core_fromRight__ON__silver_core_Either = count_syn__ON__Either++;
  public static final int silver_core_isLeft__ON__silver_core_Either = count_syn__ON__Either++;
  public static final int silver_core_isRight__ON__silver_core_Either = count_syn__ON__Either++;
  /**
   * mfixEither's local is slot 0. Its equation reads this constant back through context.localAsIs
   * to refer to its own value.
   */
  public static final int silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither = count_local__ON__silver_core_mfixEither++;
  public static final int silver_core_run__ON__silver_core_EitherT = count_syn__ON__EitherT++;
  public static final int silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers = count_local__ON__silver_core_partitionEithers++;
  /**
   * Inherited and synthesized counts are separate, so stateIn is inherited slot 0 and stateOut is
   * also slot 0, but in the synthesized table. stateVal follows at synthesized slot 1.
   */
  public static final int silver_core_stateIn__ON__silver_core_IO = count_inh__ON__IO++;
  public static final int silver_core_stateOut__ON__silver_core_IO = count_syn__ON__IO++;
  public static final int silver_core_stateVal__ON__silver_core_IO = count_syn__ON__IO++;
  /**
   * Each production's counter starts at 0, so every IO helper local from here to deleteDirFiles is
   * slot 0 of its own production.
   */
  public static final int silver_core_IO_sv_17_8_newState__ON__silver_core_bindIO = count_local__ON__silver_core_bindIO++;
  public static final int silver_core_IO_sv_44_8_st__ON__silver_core_fixIO = count_local__ON__silver_core_fixIO++;
  public static final int silver_core_IO_sv_95_8_res__ON__silver_core_unsafeEvalIO = count_local__ON__silver_core_unsafeEvalIO++;
  public static final int silver_core_IO_sv_116_8_out__ON__silver_core_stateIO = count_local__ON__silver_core_stateIO++;
  public static final int silver_core_IO_sv_124_8_out__ON__silver_core_stateIOUnit = count_local__ON__silver_core_stateIOUnit++;
  public static final int silver_core_IO_sv_146_8_res__ON__silver_core_readLineStdin = count_local__ON__silver_core_readLineStdin++;
  public static final int silver_core_IO_sv_169_8_res__ON__silver_core_mkdir = count_local__ON__silver_core_mkdir++;
  public static final int silver_core_IO_sv_177_8_res__ON__silver_core_system = count_local__ON__silver_core_system++;
  public static final int silver_core_IO_sv_206_8_res__ON__silver_core_fileTime = count_local__ON__silver_core_fileTime++;
  public static final int silver_core_IO_sv_214_8_res__ON__silver_core_isFile = count_local__ON__silver_core_isFile++;
  public static final int silver_core_IO_sv_222_8_res__ON__silver_core_isDirectory = count_local__ON__silver_core_isDirectory++;
  public static final int silver_core_IO_sv_230_8_res__ON__silver_core_readFile = count_local__ON__silver_core_readFile++;
  public static final int silver_core_IO_sv_238_8_res__ON__silver_core_readBinaryFile = count_local__ON__silver_core_readBinaryFile++;
  public static final int silver_core_IO_sv_246_8_res__ON__silver_core_cwd = count_local__ON__silver_core_cwd++;
  public static final int silver_core_IO_sv_254_8_res__ON__silver_core_envVar = count_local__ON__silver_core_envVar++;
  public static final int silver_core_IO_sv_262_8_res__ON__silver_core_listContents = count_local__ON__silver_core_listContents++;
  public static final int silver_core_IO_sv_270_8_res__ON__silver_core_deleteFile = count_local__ON__silver_core_deleteFile++;
  public static final int silver_core_IO_sv_278_8_res__ON__silver_core_deleteFiles = count_local__ON__silver_core_deleteFiles++;
  public static final int silver_core_IO_sv_286_8_res__ON__silver_core_deleteDirFiles = count_local__ON__silver_core_deleteDirFiles++;
  /**
   * fromJust is slot 0 and isJust is slot 1 on Maybe. mfixMaybe's equation uses the fromJust slot
   * to read from its own local.
   */
  public static final int silver_core_fromJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
  public static final int silver_core_isJust__ON__silver_core_Maybe = count_syn__ON__Maybe++;
  public static final int silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe = count_local__ON__silver_core_mfixMaybe++;
  public static final int silver_core_run__ON__silver_core_MaybeT = count_syn__ON__MaybeT++;
  public static final int silver_core_Pair_sv_62_8_recurse__ON__silver_core_unzipPairs = count_local__ON__silver_core_unzipPairs++;
  public static final int silver_core_isBogus__ON__silver_core_OriginInfoType = count_syn__ON__OriginInfoType++;
  public static final int silver_core_isNewlyConstructed__ON__silver_core_OriginInfo = count_syn__ON__OriginInfo++;
  public static final int silver_core_notepp__ON__silver_core_OriginNote = count_syn__ON__OriginNote++;
  public static final int silver_core_String_sv_50_18_i__ON__silver_core_explodeNormal = count_local__ON__silver_core_explodeNormal++;
  public static final int silver_core_String_sv_330_18_woLeadingOrEndingWhiteSpace__ON__silver_core_stripExtraWhiteSpace = count_local__ON__silver_core_stripExtraWhiteSpace++;
  /**
   * hd takes slot 0 and nxt takes slot 1 of stripExtraWhiteSpaceHelper, because the same counter
   * is incremented twice in this order.
   */
  public static final int silver_core_String_sv_352_18_hd__ON__silver_core_stripExtraWhiteSpaceHelper = count_local__ON__silver_core_stripExtraWhiteSpaceHelper++;
  public static final int silver_core_String_sv_355_18_nxt__ON__silver_core_stripExtraWhiteSpaceHelper = count_local__ON__silver_core_stripExtraWhiteSpaceHelper++;
  public static final int silver_core_String_sv_373_18_hd__ON__silver_core_stripWhiteSpaceHelper = count_local__ON__silver_core_stripWhiteSpaceHelper++;
  public static final int silver_core_String_sv_383_8_lines__ON__silver_core_addLineNumbers = count_local__ON__silver_core_addLineNumbers++;
  /**
   * ln is slot 0 and pad is slot 1. The pad equation reads ln through this constant.
   */
  public static final int silver_core_String_sv_392_8_ln__ON__silver_core_addLineNums = count_local__ON__silver_core_addLineNums++;
  public static final int silver_core_String_sv_393_8_pad__ON__silver_core_addLineNums = count_local__ON__silver_core_addLineNums++;
  public static final int silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint = count_local__ON__silver_core_fixpoint++;
  /**
   * ParseResult slots run parseSuccess 0, parseError 1, parseErrors 2, parseTree 3 and
   * parseTerminals 4. ParseError's parseErrors on the next lines is slot 0 of a separate counter.
   */
  public static final int silver_core_parseSuccess__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
  public static final int silver_core_parseError__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
  public static final int silver_core_parseErrors__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
  public static final int silver_core_parseTree__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
  public static final int silver_core_parseTerminals__ON__silver_core_ParseResult = count_syn__ON__ParseResult++;
  public static final int silver_core_parseErrors__ON__silver_core_ParseError = count_syn__ON__ParseError++;
  /**
   * State gets inherited slot 0 for stateIn and synthesized slots 0 and 1 for stateOut and
   * stateVal.
   */
  public static final int silver_core_stateIn__ON__silver_core_State = count_inh__ON__State++;
  public static final int silver_core_stateOut__ON__silver_core_State = count_syn__ON__State++;
  public static final int silver_core_stateVal__ON__silver_core_State = count_syn__ON__State++;
  public static final int silver_core_State_sv_13_8_newState__ON__silver_core_bindState = count_local__ON__silver_core_bindState++;
  public static final int silver_core_State_sv_51_8_st__ON__silver_core_fixState = count_local__ON__silver_core_fixState++;
  public static final int silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger = count_local__ON__silver_core_fromNonnegativeInteger++;
  public static final int silver_core_IOMisc_sv_84_18_indexOfLastSlash__ON__silver_core_dirNameInFilePath = count_local__ON__silver_core_dirNameInFilePath++;
  public static final int silver_core_IOMisc_sv_94_18_indexOfLastSlash__ON__silver_core_fileNameInFilePath = count_local__ON__silver_core_fileNameInFilePath++;
  public static final int silver_core_IOMisc_sv_106_18_indexOfLastDot__ON__silver_core_splitFileNameAndExtension = count_local__ON__silver_core_splitFileNameAndExtension++;
  public static final int silver_core_List_sv_68_8_x__ON__silver_core_mfixList = count_local__ON__silver_core_mfixList++;
  public static final int silver_core_List_sv_208_18_recurse__ON__silver_core_partition = count_local__ON__silver_core_partition++;
  public static final int silver_core_List_sv_368_8_rest__ON__silver_core_unzip = count_local__ON__silver_core_unzip++;
  public static final int silver_core_List_sv_380_8_rest__ON__silver_core_unzip3 = count_local__ON__silver_core_unzip3++;
  /**
   * front_half 0, back_half 1, middle 2. The first two equations read middle through its constant.
   * Because locals are evaluated on demand, middle having the highest slot does not stop them from
   * using it.
   */
  public static final int silver_core_List_sv_412_18_front_half__ON__silver_core_sortByHelp = count_local__ON__silver_core_sortByHelp++;
  public static final int silver_core_List_sv_415_18_back_half__ON__silver_core_sortByHelp = count_local__ON__silver_core_sortByHelp++;
  public static final int silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp = count_local__ON__silver_core_sortByHelp++;
  public static final int silver_core_List_sv_431_18_helpercall__ON__silver_core_groupBy = count_local__ON__silver_core_groupBy++;
  public static final int silver_core_List_sv_443_18_recurse__ON__silver_core_groupByHelp = count_local__ON__silver_core_groupByHelp++;
  public static final int silver_core_filename__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_line__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_column__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_endLine__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_endColumn__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_index__ON__silver_core_Location = count_syn__ON__Location++;
  public static final int silver_core_endIndex__ON__silver_core_Location = count_syn__ON__Location++;

/**
 * Works through the grammar one nonterminal at a time. Each registerNonterminal is followed by
 * each of its productions' own initProductionAttributeDefinitions and registerProduction. Then
 * come any equations this class installs directly into production or nonterminal tables. Each
 * equation is an anonymous Lazy whose eval receives the DecoratedNode being evaluated and reads
 * its children and locals from there. Installing one only stores the object; its body runs when
 * the attribute is demanded.
 */
private static void initProductionAttributeDefinitions() {
  // TerminalDescriptor and IOVal each have one production, set up and registered right after their
  // nonterminal.
  RTTIManager.registerNonterminal(NTerminalDescriptor.nonterminalton);
  PterminalDescriptor.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PterminalDescriptor.prodleton);
  RTTIManager.registerNonterminal(NIOVal.nonterminalton);
  Pioval.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Pioval.prodleton);
  // The xPowN2 local recursively invokes powerHelper with the Group dictionary stored on this
  // node, child 0 unchanged, and a thunk of child 1 divided by 2. The division is Java integer
  // division, so 7 becomes 3 and -7 becomes -3. The thunk delays both the cast and the division
  // until the callee demands that argument.
  PpowerHelper.localAttributes[silver_core_Group_sv_27_8_xPowN2__ON__silver_core_powerHelper] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // The origin context comes from the node being evaluated and is passed to each invoke made
        // by this equation. The same first line opens every equation below.
        OriginContext originCtx = context.originCtx;
        return PpowerHelper.invoke(originCtx, ((PpowerHelper)context.getNode()).d_silver_core_Group_a0, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return ((Integer)context.childAsIs(1)).intValue() / 2;
            }
          }));
      }
      
      // Reports where the defining expression sits in the grammar source, as a Ploc of a file name
      // and six integers. In every instance, the span between the two column values matches the
      // span between the last two values when the expression is on one line. For example, Maybe's
      // fromJust uses columns 2 to 14 and values 228 to 240, both 12 apart.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Group.sv"), Integer.valueOf(27), Integer.valueOf(22), Integer.valueOf(27), Integer.valueOf(43), Integer.valueOf(655), Integer.valueOf(676));
      }
    };
  // AST, ASTs, NamedASTs, NamedAST and MPowerHelper need no equations from this class. Each
  // production only runs its own setup and is registered.
  RTTIManager.registerNonterminal(NAST.nonterminalton);
  PnonterminalAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PnonterminalAST.prodleton);
  PterminalAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PterminalAST.prodleton);
  PlistAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PlistAST.prodleton);
  PstringAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PstringAST.prodleton);
  PintegerAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PintegerAST.prodleton);
  PfloatAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PfloatAST.prodleton);
  PbooleanAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PbooleanAST.prodleton);
  PanyAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PanyAST.prodleton);
  RTTIManager.registerNonterminal(NASTs.nonterminalton);
  PconsAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PconsAST.prodleton);
  PnilAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PnilAST.prodleton);
  RTTIManager.registerNonterminal(NNamedASTs.nonterminalton);
  PconsNamedAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PconsNamedAST.prodleton);
  PnilNamedAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PnilNamedAST.prodleton);
  RTTIManager.registerNonterminal(NNamedAST.nonterminalton);
  PnamedAST.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PnamedAST.prodleton);
  RTTIManager.registerNonterminal(NMPowerHelper.nonterminalton);
  PmPowerHelper.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PmPowerHelper.prodleton);
  RTTIManager.registerNonterminal(NUnit.nonterminalton);
  Punit.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Punit.prodleton);
  // Either's two productions are registered before the mfixEither local equation is installed. The
  // equation reads fromRight, whose per-production definitions come from Pleft and Pright.
  RTTIManager.registerNonterminal(NEither.nonterminalton);
  Pleft.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Pleft.prodleton);
  Pright.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Pright.prodleton);
  // Ties a knot. Local x is child 0, a function, applied to a thunk that reads x's own fromRight.
  // The argument is a thunk, so x can be built as long as the function returns a node without
  // forcing that argument. Forcing it first would need the value of x while x is still being
  // computed.
  PmfixEither.localAttributes[silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)context.childAsIs(0)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              // attrAccessCopyPoly is applied to the synthesized fromRight value, and the result
              // becomes the argument passed to the function.
              return originCtx.attrAccessCopyPoly(((NEither)context.localAsIs(silver_core_Either_sv_83_8_x__ON__silver_core_mfixEither)).synthesized(silver_core_fromRight__ON__silver_core_Either));
            }
          })}, null);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Either.sv"), Integer.valueOf(83), Integer.valueOf(25), Integer.valueOf(83), Integer.valueOf(39), Integer.valueOf(1885), Integer.valueOf(1899));
      }
    };
  RTTIManager.registerNonterminal(NEitherT.nonterminalton);
  PeitherT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PeitherT.prodleton);
  // The recurse local calls partitionEithers again on the tail of child 0. Because the tail sits
  // in a thunk, it is taken only when the recursive call's result demands its input.
  PpartitionEithers.localAttributes[silver_core_Either_sv_194_8_recurse__ON__silver_core_partitionEithers] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PpartitionEithers.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(0));
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Either.sv"), Integer.valueOf(194), Integer.valueOf(35), Integer.valueOf(194), Integer.valueOf(60), Integer.valueOf(4868), Integer.valueOf(4893));
      }
    };
  // IO's productions are set up in order, with a few extra equations for evalIO and unsafeEvalIO
  // placed between them.
  RTTIManager.registerNonterminal(NIO.nonterminalton);
  PbindIO.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PbindIO.prodleton);
  PreturnIO.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PreturnIO.prodleton);
  PfixIO.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PfixIO.prodleton);
  // childInheritedAttributes is indexed by child, then by inherited slot. This equation gives
  // child 0, the IO action, its stateIn from child 1. So evalIO(io, s) decorates io with stateIn
  // equal to s.
  PevalIO.childInheritedAttributes[0][silver_core_stateIn__ON__silver_core_IO] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(1);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), Integer.valueOf(88), Integer.valueOf(15), Integer.valueOf(88), Integer.valueOf(19), Integer.valueOf(2002), Integer.valueOf(2006));
      }
    };
  // The res local evaluates child 0 through evalIO, with the state supplied by a thunk of
  // unsafeIO. The state is produced only if evalIO's equations demand stateIn.
  PunsafeEvalIO.localAttributes[silver_core_IO_sv_95_8_res__ON__silver_core_unsafeEvalIO] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Child 0 is taken decorated and lazily, then turned back into an undecorated NIO by the
        // Thunk helper, because evalIO takes an undecorated IO as its child.
        return PevalIO.invoke(originCtx, Thunk.<NIO>transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return PunsafeIO.invoke(originCtx);
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IO.sv"), Integer.valueOf(95), Integer.valueOf(24), Integer.valueOf(95), Integer.valueOf(47), Integer.valueOf(2117), Integer.valueOf(2140));
      }
    };
  // The remaining IO productions, from unsafeInterleaveIO to touchFiles, only run their own setup
  // and are registered.
  PunsafeInterleaveIO.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PunsafeInterleaveIO.prodleton);
  PstateIO.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PstateIO.prodleton);
  PstateIOUnit.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PstateIOUnit.prodleton);
  Pprint.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Pprint.prodleton);
  PreadLineStdin.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PreadLineStdin.prodleton);
  Pexit.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Pexit.prodleton);
  Pmkdir.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Pmkdir.prodleton);
  Psystem.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Psystem.prodleton);
  PwriteFile.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PwriteFile.prodleton);
  PwriteBinaryFile.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PwriteBinaryFile.prodleton);
  PappendFile.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PappendFile.prodleton);
  PfileTime.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PfileTime.prodleton);
  PisFile.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PisFile.prodleton);
  PisDirectory.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PisDirectory.prodleton);
  PreadFile.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PreadFile.prodleton);
  PreadBinaryFile.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PreadBinaryFile.prodleton);
  Pcwd.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Pcwd.prodleton);
  PenvVar.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PenvVar.prodleton);
  PlistContents.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PlistContents.prodleton);
  PdeleteFile.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PdeleteFile.prodleton);
  PdeleteFiles.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PdeleteFiles.prodleton);
  PdeleteDirFiles.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PdeleteDirFiles.prodleton);
  PdeleteTree.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PdeleteTree.prodleton);
  PcopyFile.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PcopyFile.prodleton);
  PtouchFile.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PtouchFile.prodleton);
  PtouchFiles.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PtouchFiles.prodleton);
  // Both Maybe productions are registered before their fromJust and isJust equations are placed
  // directly into their synthesizedAttributes tables.
  RTTIManager.registerNonterminal(NMaybe.nonterminalton);
  Pjust.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Pjust.prodleton);
  Pnothing.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Pnothing.prodleton);
  // For just, fromJust ends up as child 0. The innermost thunk forces the match-expression thunk,
  // which returns context.childAsIs(0). The thunk wrapping the pattern-match error is created but
  // never forced, so just never raises it. Each outer thunk is evaluated immediately, so nothing
  // is left deferred once eval returns.
  Pjust.synthesizedAttributes[silver_core_fromJust__ON__silver_core_Maybe] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // Holds the value the pattern binds. It is read only through the bound-variable
                // thunk below.
                final Thunk<Object> __SV_LOCAL_2586___match_expr_2587 = new Thunk(new Thunk.Evaluable() {
                    @Override
                    public final Object eval() {
                      return context.childAsIs(0);
                    }
                  });
                return new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        // Built but not evaluated, so Perror.invoke does not run on this path.
                        new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Maybe.sv:13:2\n"));
                              }
                            });
                        return new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                Thunk<Object> __SV_LOCAL_1214_v = new Thunk(new Thunk.Evaluable() {
                                      @Override
                                      public final Object eval() {
                                        return __SV_LOCAL_2586___match_expr_2587.eval();
                                      }
                                    });
                                return __SV_LOCAL_1214_v.eval();
                              }
                            }).eval();
                      }
                    }).eval();
              }
            }).eval();
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Maybe.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(14), Integer.valueOf(228), Integer.valueOf(240));
      }
    };
  // Accessing fromJust on nothing raises an error through Perror. The error's origin context is
  // built from this node, not from the node's originCtx. Anything that forces fromJust on a
  // nothing value, including mfixMaybe's knot, ends here.
  Pnothing.synthesizedAttributes[silver_core_fromJust__ON__silver_core_Maybe] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("fromJust accessed on a Maybe that was actually nothing!"));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Maybe.sv"), Integer.valueOf(14), Integer.valueOf(2), Integer.valueOf(14), Integer.valueOf(79), Integer.valueOf(243), Integer.valueOf(320));
      }
    };
  // For just, isJust is simply true. Neither the thunk reading child 0 nor the error thunk is
  // forced, so child 0 is not evaluated by this equation.
  Pjust.synthesizedAttributes[silver_core_isJust__ON__silver_core_Maybe] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return context.childAsIs(0);
                      }
                    });
                return new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Maybe.sv:18:2\n"));
                              }
                            });
                        return true;
                      }
                    }).eval();
              }
            }).eval();
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Maybe.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(17), Integer.valueOf(358), Integer.valueOf(373));
      }
    };
  // The nothing case is a constant and touches no children.
  Pnothing.synthesizedAttributes[silver_core_isJust__ON__silver_core_Maybe] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return false;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Maybe.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(20), Integer.valueOf(376), Integer.valueOf(394));
      }
    };
  // Same knot as mfixEither, reading fromJust instead of fromRight. If the function returns
  // nothing and its argument is then forced, the nothing equation for fromJust above raises its
  // error.
  PmfixMaybe.localAttributes[silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)context.childAsIs(0)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return originCtx.attrAccessCopyPoly(((NMaybe)context.localAsIs(silver_core_Maybe_sv_72_8_x__ON__silver_core_mfixMaybe)).synthesized(silver_core_fromJust__ON__silver_core_Maybe));
            }
          })}, null);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Maybe.sv"), Integer.valueOf(72), Integer.valueOf(22), Integer.valueOf(72), Integer.valueOf(35), Integer.valueOf(1228), Integer.valueOf(1241));
      }
    };
  // MaybeT and Pair each have a single production registered without extra equations here. The
  // pair annotations are read later by global_fst and global_snd.
  RTTIManager.registerNonterminal(NMaybeT.nonterminalton);
  PmaybeT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PmaybeT.prodleton);
  RTTIManager.registerNonterminal(NPair.nonterminalton);
  Ppair.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Ppair.prodleton);
  // The recurse local calls unzipPairs on the tail of child 0, following the same lazy tail
  // pattern as partitionEithers.
  PunzipPairs.localAttributes[silver_core_Pair_sv_62_8_recurse__ON__silver_core_unzipPairs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PunzipPairs.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(0));
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Pair.sv"), Integer.valueOf(62), Integer.valueOf(35), Integer.valueOf(62), Integer.valueOf(56), Integer.valueOf(1800), Integer.valueOf(1821));
      }
    };
  // All eleven OriginInfoType productions are registered before the isBogus equations are
  // installed.
  RTTIManager.registerNonterminal(NOriginInfoType.nonterminalton);
  PsetAtConstructionOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetAtConstructionOIT.prodleton);
  PsetAtNewOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetAtNewOIT.prodleton);
  PsetAtForwardingOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetAtForwardingOIT.prodleton);
  PsetAtAccessOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetAtAccessOIT.prodleton);
  PsetFromParserOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetFromParserOIT.prodleton);
  PsetFromParserActionOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetFromParserActionOIT.prodleton);
  PsetFromFFIOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetFromFFIOIT.prodleton);
  PsetFromReflectionOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetFromReflectionOIT.prodleton);
  PsetFromReificationOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetFromReificationOIT.prodleton);
  PsetFromEntryOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetFromEntryOIT.prodleton);
  PsetInGlobalOIT.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetInGlobalOIT.prodleton);
  // isBogus is true for the parser-action origin type. The FFI and reflection types on the next
  // lines also return true.
  PsetFromParserActionOIT.synthesizedAttributes[silver_core_isBogus__ON__silver_core_OriginInfoType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Origins.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(34), Integer.valueOf(2180), Integer.valueOf(2212));
      }
    };
  PsetFromFFIOIT.synthesizedAttributes[silver_core_isBogus__ON__silver_core_OriginInfoType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Origins.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(25), Integer.valueOf(2215), Integer.valueOf(2238));
      }
    };
  PsetFromReflectionOIT.synthesizedAttributes[silver_core_isBogus__ON__silver_core_OriginInfoType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return true;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Origins.sv"), Integer.valueOf(52), Integer.valueOf(2), Integer.valueOf(52), Integer.valueOf(32), Integer.valueOf(2241), Integer.valueOf(2271));
      }
    };
  // The nonterminal-level default gives false. It is used where a production has no isBogus
  // equation of its own, which here covers every OIT production except the three above.
  NOriginInfoType.defaultSynthesizedAttributes[silver_core_isBogus__ON__silver_core_OriginInfoType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return false;
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Origins.sv"), Integer.valueOf(53), Integer.valueOf(2), Integer.valueOf(53), Integer.valueOf(12), Integer.valueOf(2274), Integer.valueOf(2284));
      }
    };
  // The four OriginInfo productions are registered before isNewlyConstructed is defined for each.
  RTTIManager.registerNonterminal(NOriginInfo.nonterminalton);
  PotherOriginInfo.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PotherOriginInfo.prodleton);
  PparsedOriginInfo.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PparsedOriginInfo.prodleton);
  PoriginOriginInfo.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PoriginOriginInfo.prodleton);
  PoriginAndRedexOriginInfo.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PoriginAndRedexOriginInfo.prodleton);
  // For otherOriginInfo the answer is always true. The thunk casting child 0 and the error thunk
  // are built but never forced, so child 0 is not read.
  PotherOriginInfo.synthesizedAttributes[silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return (StringCatter)context.childAsIs(0);
                      }
                    });
                return new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Origins.sv:85:2\n"));
                              }
                            });
                        return true;
                      }
                    }).eval();
              }
            }).eval();
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Origins.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(28), Integer.valueOf(3688), Integer.valueOf(3714));
      }
    };
  // parsedOriginInfo likewise always yields true and leaves its Location child unread.
  PparsedOriginInfo.synthesizedAttributes[silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return (NLocation)context.childAsIs(0);
                      }
                    });
                return new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Origins.sv:86:2\n"));
                              }
                            });
                        return true;
                      }
                    }).eval();
              }
            }).eval();
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Origins.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(29), Integer.valueOf(3717), Integer.valueOf(3744));
      }
    };
  // For originOriginInfo the result is child 1 cast to Boolean, so a node built with false there
  // reports false. Child 0 and the chain of match-failure thunks are created but never forced.
  PoriginOriginInfo.synthesizedAttributes[silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return context.childAsIs(0);
                      }
                    });
                return new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        final Thunk<Boolean> __SV_LOCAL_2941___match_expr_2942 = new Thunk(new Thunk.Evaluable() {
                            @Override
                            public final Object eval() {
                              return (Boolean)context.childAsIs(1);
                            }
                          });
                        return new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                // Only reached through the forwarding thunk built below, which is
                                // itself never forced, so this error does not fire.
                                final Thunk<Object> __SV_LOCAL_2949___match_fail_2950 = new Thunk(new Thunk.Evaluable() {
                                    @Override
                                    public final Object eval() {
                                      return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Origins.sv:87:2\n"));
                                    }
                                  });
                                return new Thunk(new Thunk.Evaluable() {
                                      @Override
                                      public final Object eval() {
                                        new Thunk(new Thunk.Evaluable() {
                                              @Override
                                              public final Object eval() {
                                                return __SV_LOCAL_2949___match_fail_2950.eval();
                                              }
                                            });
                                        return new Thunk(new Thunk.Evaluable() {
                                              @Override
                                              public final Object eval() {
                                                Thunk<Boolean> __SV_LOCAL_1264_nc = new Thunk(new Thunk.Evaluable() {
                                                      @Override
                                                      public final Object eval() {
                                                        return __SV_LOCAL_2941___match_expr_2942.eval();
                                                      }
                                                    });
                                                return __SV_LOCAL_1264_nc.eval();
                                              }
                                            }).eval();
                                      }
                                    }).eval();
                              }
                            }).eval();
                      }
                    }).eval();
              }
            }).eval();
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Origins.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(31), Integer.valueOf(3747), Integer.valueOf(3776));
      }
    };
  // For originAndRedexOriginInfo the result is child 3 cast to Boolean. The thunks for children 0
  // to 2 and the three nested match-failure thunks, each just forwarding to the previous one, are
  // built without being forced. So only child 3 is evaluated.
  PoriginAndRedexOriginInfo.synthesizedAttributes[silver_core_isNewlyConstructed__ON__silver_core_OriginInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return context.childAsIs(0);
                      }
                    });
                return new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                return context.childAsIs(1);
                              }
                            });
                        return new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                new Thunk(new Thunk.Evaluable() {
                                      @Override
                                      public final Object eval() {
                                        return (ConsCell)context.childAsIs(2);
                                      }
                                    });
                                return new Thunk(new Thunk.Evaluable() {
                                      @Override
                                      public final Object eval() {
                                        final Thunk<Boolean> __SV_LOCAL_2959___match_expr_2960 = new Thunk(new Thunk.Evaluable() {
                                            @Override
                                            public final Object eval() {
                                              return (Boolean)context.childAsIs(3);
                                            }
                                          });
                                        return new Thunk(new Thunk.Evaluable() {
                                              @Override
                                              public final Object eval() {
                                                final Thunk<Object> __SV_LOCAL_2972___match_fail_2973 = new Thunk(new Thunk.Evaluable() {
                                                    @Override
                                                    public final Object eval() {
                                                      return Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:core:Origins.sv:88:2\n"));
                                                    }
                                                  });
                                                return new Thunk(new Thunk.Evaluable() {
                                                      @Override
                                                      public final Object eval() {
                                                        final Thunk<Object> __SV_LOCAL_2975___match_fail_2974 = new Thunk(new Thunk.Evaluable() {
                                                            @Override
                                                            public final Object eval() {
                                                              return __SV_LOCAL_2972___match_fail_2973.eval();
                                                            }
                                                          });
                                                        return new Thunk(new Thunk.Evaluable() {
                                                              @Override
                                                              public final Object eval() {
                                                                final Thunk<Object> __SV_LOCAL_2977___match_fail_2976 = new Thunk(new Thunk.Evaluable() {
                                                                    @Override
                                                                    public final Object eval() {
                                                                      return __SV_LOCAL_2975___match_fail_2974.eval();
                                                                    }
                                                                  });
                                                                return new Thunk(new Thunk.Evaluable() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        new Thunk(new Thunk.Evaluable() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                return __SV_LOCAL_2977___match_fail_2976.eval();
                                                                              }
                                                                            });
                                                                        return new Thunk(new Thunk.Evaluable() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                Thunk<Boolean> __SV_LOCAL_1269_nc = new Thunk(new Thunk.Evaluable() {
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        return __SV_LOCAL_2959___match_expr_2960.eval();
                                                                                      }
                                                                                    });
                                                                                return __SV_LOCAL_1269_nc.eval();
                                                                              }
                                                                            }).eval();
                                                                      }
                                                                    }).eval();
                                                              }
                                                            }).eval();
                                                      }
                                                    }).eval();
                                              }
                                            }).eval();
                                      }
                                    }).eval();
                              }
                            }).eval();
                      }
                    }).eval();
              }
            }).eval();
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Origins.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(45), Integer.valueOf(3779), Integer.valueOf(3822));
      }
    };
  RTTIManager.registerNonterminal(NOriginNote.nonterminalton);
  // Unless a production defines its own, notepp is a fresh nothing value. The argument false is
  // passed to Pnothing's constructor.
  NOriginNote.defaultSynthesizedAttributes[silver_core_notepp__ON__silver_core_OriginNote] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pnothing(false);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Origins.sv"), Integer.valueOf(103), Integer.valueOf(15), Integer.valueOf(103), Integer.valueOf(24), Integer.valueOf(4206), Integer.valueOf(4215));
      }
    };
  // The five OriginNote productions only run their own setup. Any notepp overrides come from those
  // calls, not from this class.
  PtraceNote.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PtraceNote.prodleton);
  PoriginDbgNote.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PoriginDbgNote.prodleton);
  PdbgNote.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PdbgNote.prodleton);
  PlogicalLocationNote.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PlogicalLocationNote.prodleton);
  PruleLocNote.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PruleLocNote.prodleton);
  // AmbientOriginNT and RandomGen's productions are registered with no equations added here.
  RTTIManager.registerNonterminal(NAmbientOriginNT.nonterminalton);
  PambientOrigin.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PambientOrigin.prodleton);
  RTTIManager.registerNonterminal(NRandomGen.nonterminalton);
  PmapRandomGen.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PmapRandomGen.prodleton);
  PapRandomGen.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PapRandomGen.prodleton);
  PpureRandomGen.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PpureRandomGen.prodleton);
  PbindRandomGen.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PbindRandomGen.prodleton);
  PrandomInteger.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PrandomInteger.prodleton);
  PrandomRangeInteger.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PrandomRangeInteger.prodleton);
  PrandomFloat.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PrandomFloat.prodleton);
  PrandomBoolean.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PrandomBoolean.prodleton);
  PrandomToken_.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PrandomToken_.prodleton);
  // The i local is indexOf applied to children 0 and 1 in that order, both passed lazily.
  PexplodeNormal.localAttributes[silver_core_String_sv_50_18_i__ON__silver_core_explodeNormal] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PindexOf.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/String.sv"), Integer.valueOf(51), Integer.valueOf(6), Integer.valueOf(51), Integer.valueOf(23), Integer.valueOf(1385), Integer.valueOf(1402));
      }
    };
  // Works from the inside out. It explodes child 0 with the separator given, drops leading entries
  // accepted by isSpace, reverses, drops again and reverses back. Matching entries are therefore
  // removed from both ends while the original order is kept. Each step is wrapped in a thunk, so
  // nothing is computed until the local is demanded.
  PstripExtraWhiteSpace.localAttributes[silver_core_String_sv_330_18_woLeadingOrEndingWhiteSpace__ON__silver_core_stripExtraWhiteSpace] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Preverse.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return PdropWhile.invoke(originCtx, PisSpace.factory, new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return Preverse.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                        @Override
                        public final Object eval() {
                          return PdropWhile.invoke(originCtx, PisSpace.factory, new Thunk(new Thunk.Evaluable() {
                              @Override
                              public final Object eval() {
                                // The innermost step and the only place child 0 is read.
                                return Pexplode.invoke(originCtx, new StringCatter(""), context.childAsIsLazy(0));
                              }
                            }));
                        }
                      }));
                  }
                }));
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/String.sv"), Integer.valueOf(332), Integer.valueOf(6), Integer.valueOf(333), Integer.valueOf(55), Integer.valueOf(9129), Integer.valueOf(9212));
      }
    };
  // hd is the head of the list in child 0, cast to StringCatter.
  PstripExtraWhiteSpaceHelper.localAttributes[silver_core_String_sv_352_18_hd__ON__silver_core_stripExtraWhiteSpaceHelper] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.<StringCatter>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/String.sv"), Integer.valueOf(353), Integer.valueOf(7), Integer.valueOf(353), Integer.valueOf(15), Integer.valueOf(9831), Integer.valueOf(9839));
      }
    };
  // nxt is the second element, head of tail of child 0. For a list [a, b, c] it yields b.
  PstripExtraWhiteSpaceHelper.localAttributes[silver_core_String_sv_355_18_nxt__ON__silver_core_stripExtraWhiteSpaceHelper] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.<StringCatter>uncheckedCast(Phead.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(0));
            }
          })));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/String.sv"), Integer.valueOf(356), Integer.valueOf(8), Integer.valueOf(356), Integer.valueOf(22), Integer.valueOf(9883), Integer.valueOf(9897));
      }
    };
  // Same head-of-child-0 local as in stripExtraWhiteSpaceHelper, for a different production.
  PstripWhiteSpaceHelper.localAttributes[silver_core_String_sv_373_18_hd__ON__silver_core_stripWhiteSpaceHelper] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.<StringCatter>uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/String.sv"), Integer.valueOf(374), Integer.valueOf(7), Integer.valueOf(374), Integer.valueOf(15), Integer.valueOf(10348), Integer.valueOf(10356));
      }
    };
  // Splits child 0 at each newline via explode.
  PaddLineNumbers.localAttributes[silver_core_String_sv_383_8_lines__ON__silver_core_addLineNumbers] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Pexplode.invoke(originCtx, new StringCatter("\n"), context.childAsIsLazy(0));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/String.sv"), Integer.valueOf(383), Integer.valueOf(26), Integer.valueOf(383), Integer.valueOf(44), Integer.valueOf(10514), Integer.valueOf(10532));
      }
    };
  // ln is child 0, an integer, converted to a string through the ConvertiblePrim Integer
  // instance's toString member.
  PaddLineNums.localAttributes[silver_core_String_sv_392_8_ln__ON__silver_core_addLineNums] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {context.childAsIsLazy(0)}, null);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/String.sv"), Integer.valueOf(392), Integer.valueOf(21), Integer.valueOf(392), Integer.valueOf(35), Integer.valueOf(10791), Integer.valueOf(10805));
      }
    };
  // pad is child 1 minus the length of ln, in spaces, built by repeat and joined by implode. With
  // child 0 equal to 7 and child 1 equal to 3, ln is "7" of length 1, so pad is two spaces.
  PaddLineNums.localAttributes[silver_core_String_sv_393_8_pad__ON__silver_core_addLineNums] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Pimplode.invoke(originCtx, new StringCatter(""), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Prepeat.invoke(originCtx, new StringCatter(" "), new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return ((Integer)context.childAsIs(1)).intValue() - ((Integer)new Isilver_core_Length_String().getMember_length().invoke(originCtx, new Object[] {context.localAsIsLazy(silver_core_String_sv_392_8_ln__ON__silver_core_addLineNums)}, null)).intValue();
                  }
                }));
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/String.sv"), Integer.valueOf(393), Integer.valueOf(22), Integer.valueOf(393), Integer.valueOf(67), Integer.valueOf(10830), Integer.valueOf(10875));
      }
    };
  // fx is child 0, a function, applied to child 1. The value is passed lazily, so it is evaluated
  // only when the function needs it.
  Pfixpoint.localAttributes[silver_core_Eq_sv_164_8_fx__ON__silver_core_fixpoint] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)context.childAsIs(0)).invoke(originCtx, new Object[] {context.childAsIsLazy(1)}, null);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Eq.sv"), Integer.valueOf(164), Integer.valueOf(18), Integer.valueOf(164), Integer.valueOf(22), Integer.valueOf(3175), Integer.valueOf(3179));
      }
    };
  // ParseResult, ParseError and State productions are registered before the runState inherited
  // equation.
  RTTIManager.registerNonterminal(NParseResult.nonterminalton);
  PparseFailed.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PparseFailed.prodleton);
  PparseSucceeded.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PparseSucceeded.prodleton);
  RTTIManager.registerNonterminal(NParseError.nonterminalton);
  PsyntaxError.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsyntaxError.prodleton);
  PunknownParseError.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PunknownParseError.prodleton);
  RTTIManager.registerNonterminal(NState.nonterminalton);
  PbindState.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PbindState.prodleton);
  PreturnState.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PreturnState.prodleton);
  PgetState.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PgetState.prodleton);
  PsetState.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PsetState.prodleton);
  PmodifyState.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PmodifyState.prodleton);
  PfixState.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PfixState.prodleton);
  // Same pattern as evalIO: child 0 of runState gets child 1 as its stateIn, so runState(st, s)
  // decorates st starting from s.
  PrunState.childInheritedAttributes[0][silver_core_stateIn__ON__silver_core_State] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childAsIs(1);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/State.sv"), Integer.valueOf(82), Integer.valueOf(15), Integer.valueOf(82), Integer.valueOf(27), Integer.valueOf(1533), Integer.valueOf(1545));
      }
    };
  // fromN2 recursively calls fromNonnegativeInteger with the Semiring dictionary stored on this
  // node and child 0 divided by 2. With integer division, 5 gives 2 and 6 gives 3.
  PfromNonnegativeInteger.localAttributes[silver_core_Semiring_sv_90_8_fromN2__ON__silver_core_fromNonnegativeInteger] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PfromNonnegativeInteger.invoke(originCtx, ((PfromNonnegativeInteger)context.getNode()).d_silver_core_Semiring_a0, new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return ((Integer)context.childAsIs(0)).intValue() / 2;
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/Semiring.sv"), Integer.valueOf(90), Integer.valueOf(20), Integer.valueOf(90), Integer.valueOf(49), Integer.valueOf(2127), Integer.valueOf(2156));
      }
    };
  // The index of the last "/" in child 0, found by lastIndexOf. fileNameInFilePath's local on the
  // next lines is computed the same way.
  PdirNameInFilePath.localAttributes[silver_core_IOMisc_sv_84_18_indexOfLastSlash__ON__silver_core_dirNameInFilePath] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PlastIndexOf.invoke(originCtx, new StringCatter("/"), context.childAsIsLazy(0));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IOMisc.sv"), Integer.valueOf(85), Integer.valueOf(21), Integer.valueOf(85), Integer.valueOf(47), Integer.valueOf(2066), Integer.valueOf(2092));
      }
    };
  PfileNameInFilePath.localAttributes[silver_core_IOMisc_sv_94_18_indexOfLastSlash__ON__silver_core_fileNameInFilePath] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PlastIndexOf.invoke(originCtx, new StringCatter("/"), context.childAsIsLazy(0));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IOMisc.sv"), Integer.valueOf(95), Integer.valueOf(21), Integer.valueOf(95), Integer.valueOf(47), Integer.valueOf(2346), Integer.valueOf(2372));
      }
    };
  // The index of the last "." in child 0, used by the split into name and extension.
  PsplitFileNameAndExtension.localAttributes[silver_core_IOMisc_sv_106_18_indexOfLastDot__ON__silver_core_splitFileNameAndExtension] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PlastIndexOf.invoke(originCtx, new StringCatter("."), context.childAsIsLazy(0));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/IOMisc.sv"), Integer.valueOf(107), Integer.valueOf(19), Integer.valueOf(107), Integer.valueOf(45), Integer.valueOf(2707), Integer.valueOf(2733));
      }
    };
  // A knot like mfixMaybe's. Local x is child 0 applied to a thunk of the head of x itself. The
  // thunk is forced only if the function demands it, after x has been produced.
  PmfixList.localAttributes[silver_core_List_sv_68_8_x__ON__silver_core_mfixList] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((NodeFactory)context.childAsIs(0)).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Phead.invoke(originCtx, context.localAsIsLazy(silver_core_List_sv_68_8_x__ON__silver_core_mfixList));
            }
          })}, null);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/List.sv"), Integer.valueOf(68), Integer.valueOf(17), Integer.valueOf(68), Integer.valueOf(27), Integer.valueOf(1083), Integer.valueOf(1093));
      }
    };
  // The recurse local calls partition again with the same predicate, child 0, and the tail of the
  // list in child 1.
  Ppartition.localAttributes[silver_core_List_sv_208_18_recurse__ON__silver_core_partition] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Ppartition.invoke(originCtx, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(1));
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/List.sv"), Integer.valueOf(209), Integer.valueOf(12), Integer.valueOf(209), Integer.valueOf(35), Integer.valueOf(5202), Integer.valueOf(5225));
      }
    };
  // unzip and unzip3 recurse on the tail of child 0 in the same lazy way.
  Punzip.localAttributes[silver_core_List_sv_368_8_rest__ON__silver_core_unzip] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Punzip.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(0));
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/List.sv"), Integer.valueOf(368), Integer.valueOf(27), Integer.valueOf(368), Integer.valueOf(41), Integer.valueOf(10405), Integer.valueOf(10419));
      }
    };
  Punzip3.localAttributes[silver_core_List_sv_380_8_rest__ON__silver_core_unzip3] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Punzip3.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(0));
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/List.sv"), Integer.valueOf(380), Integer.valueOf(32), Integer.valueOf(380), Integer.valueOf(47), Integer.valueOf(10778), Integer.valueOf(10793));
      }
    };
  // front_half sorts using the same comparator and list, with the count, child 2, replaced by
  // middle.
  PsortByHelp.localAttributes[silver_core_List_sv_412_18_front_half__ON__silver_core_sortByHelp] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsortByHelp.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), context.localAsIsLazy(silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/List.sv"), Integer.valueOf(413), Integer.valueOf(15), Integer.valueOf(413), Integer.valueOf(43), Integer.valueOf(11843), Integer.valueOf(11871));
      }
    };
  // back_half drops middle elements from the list and sorts the rest with count child 2 minus
  // middle. For a count of 6, middle is 3, so front_half sorts the first 3 elements and back_half
  // sorts the 3 after them.
  PsortByHelp.localAttributes[silver_core_List_sv_415_18_back_half__ON__silver_core_sortByHelp] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PsortByHelp.invoke(originCtx, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Pdrop.invoke(originCtx, context.localAsIsLazy(silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp), context.childAsIsLazy(1));
            }
          }), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return ((Integer)context.childAsIs(2)).intValue() - ((Integer)context.localAsIs(silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp)).intValue();
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/List.sv"), Integer.valueOf(416), Integer.valueOf(14), Integer.valueOf(416), Integer.valueOf(63), Integer.valueOf(11924), Integer.valueOf(11973));
      }
    };
  // middle is child 2 converted to float, halved, then converted back to an integer through the
  // ConvertiblePrim instances. For a count of 6 that is 6.0 halved to 3.0, giving 3.
  PsortByHelp.localAttributes[silver_core_List_sv_418_18_middle__ON__silver_core_sortByHelp] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_ConvertiblePrim_Float().getMember_toInteger().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return ((Float)new Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(originCtx, new Object[] {context.childAsIsLazy(2)}, null)).floatValue() / 2.0f;
            }
          })}, null);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/List.sv"), Integer.valueOf(419), Integer.valueOf(11), Integer.valueOf(419), Integer.valueOf(41), Integer.valueOf(12024), Integer.valueOf(12054));
      }
    };
  // helpercall starts groupByHelp with the comparator, the head of the list as the first value,
  // and the whole list in child 1.
  PgroupBy.localAttributes[silver_core_List_sv_431_18_helpercall__ON__silver_core_groupBy] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PgroupByHelp.invoke(originCtx, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Phead.invoke(originCtx, context.childAsIsLazy(1));
            }
          }), context.childAsIsLazy(1));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/List.sv"), Integer.valueOf(432), Integer.valueOf(15), Integer.valueOf(432), Integer.valueOf(42), Integer.valueOf(12449), Integer.valueOf(12476));
      }
    };
  // recurse keeps children 0 and 1 and passes the tail of child 2, moving one element along the
  // list.
  PgroupByHelp.localAttributes[silver_core_List_sv_443_18_recurse__ON__silver_core_groupByHelp] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PgroupByHelp.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Ptail.invoke(originCtx, context.childAsIsLazy(2));
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/home/builder/melt/silver/grammars/silver/core/List.sv"), Integer.valueOf(444), Integer.valueOf(12), Integer.valueOf(444), Integer.valueOf(39), Integer.valueOf(12898), Integer.valueOf(12925));
      }
    };
  // The final nonterminal, Location, is registered with its two productions. Ploc is the same
  // production the getSourceLocation methods construct.
  RTTIManager.registerNonterminal(NLocation.nonterminalton);
  Ploc.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(Ploc.prodleton);
  PtxtLoc.initProductionAttributeDefinitions();
  RTTIManager.registerProduction(PtxtLoc.prodleton);
}
  
  /**
   * Set to TopNode.singleton in the static block below and never reassigned, since it is final.
   */
  static final DecoratedNode context;
  /**
   * Each global is a Thunk, so its NodeFactory object is created only when the thunk is evaluated,
   * not during class initialization.
   */
  public static final Thunk<? extends NodeFactory<? extends Object>> global_fst;
  public static final Thunk<? extends NodeFactory<? extends Object>> global_snd;
  public static final Thunk<? extends NodeFactory<ConsCell>> global_enumerate;

  static {
    context = TopNode.singleton;
    // fst demands argument 0, casts it to Afst and returns its fst annotation. Named arguments are
    // ignored.
    global_fst = new Thunk(new Thunk.Evaluable() {
      @Override
      public final NodeFactory<? extends Object> eval() {
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            return ((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst();
          }

          // Builds a fresh type on each call: a one-argument function from Pair applied to fstType
          // and sndType, returning fstType. The same VarTypeRep object appears in both places, so
          // the result type is tied to the pair's first component.
          @Override
          public final TypeRep getType() {
            VarTypeRep fstType = new VarTypeRep();
            VarTypeRep sndType = new VarTypeRep();
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), fstType), sndType)), fstType);
          }

          // Labels the factory by the position of the lambda it implements, for display.
          @Override
          public final String toString() {
            return "lambda at silver:core:Pair.sv:13:34";
          }
        };
      }
    });
    // The snd counterpart of fst. It reads the snd annotation through Asnd, and its type returns
    // sndType instead of fstType.
    global_snd = new Thunk(new Thunk.Evaluable() {
      @Override
      public final NodeFactory<? extends Object> eval() {
        return new NodeFactory<Object>() {
          @Override
          public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
            return ((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd();
          }

          @Override
          public final TypeRep getType() {
            VarTypeRep fstType = new VarTypeRep();
            VarTypeRep sndType = new VarTypeRep();
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), fstType), sndType)), sndType);
          }

          @Override
          public final String toString() {
            return "lambda at silver:core:Pair.sv:14:34";
          }
        };
      }
    });
    // enumerate is enumerateFrom partially applied to a start of 0
    global_enumerate = new Thunk(new Thunk.Evaluable() {
      @Override
      public final NodeFactory<ConsCell> eval() {
        // Index array {0} paired with value array {0} fixes the first argument of enumerateFrom at
        // 0.
        return PenumerateFrom.factory.invokePartial(new int[] {0}, new Object[] {0});
      }
    });
  }

  /**
   * Composes eitherT with the composition of the dictionary's pure and left, so applying the
   * result to e is meant to give eitherT(pure(left(e))). The pure member is fetched inside a
   * thunk, only when the composition needs it. Each call returns a new Thunk tied to the
   * dictionary passed in.
   */
  public static final Thunk<? extends NodeFactory<NEitherT>> global_throwError(final CApplicative d_silver_core_Applicative_a1) {
    return new Thunk(new Thunk.Evaluable() {
      @Override
      public final NodeFactory<NEitherT> eval() {
        // GLOBAL_CONTEXT is used because there is no decorated node here to take an origin context
        // from.
        return Util.<NodeFactory<NEitherT>>uncheckedCast(Pcompose.invoke(OriginContext.GLOBAL_CONTEXT, PeitherT.factory, new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Pcompose.invoke(OriginContext.GLOBAL_CONTEXT, new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return Util.uncheckedCast(d_silver_core_Applicative_a1.getMember_pure());
                  }
                }), Pleft.factory);
            }
          })));
      }
    });
  }
  
  /**
   * Partially applies foldr with the dictionary's add at position 0 and zero at position 1,
   * leaving the list argument open. Summing [1, 2, 3] becomes add(1, add(2, add(3, zero))). An
   * empty list yields zero.
   */
  public static final Thunk<? extends NodeFactory<? extends Object>> global_sum(final CSemiring d_silver_core_Semiring_a0) {
    return new Thunk(new Thunk.Evaluable() {
      @Override
      public final NodeFactory<? extends Object> eval() {
        return Pfoldr.factory.invokePartial(new int[] {0, 1}, new Object[] {new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Util.uncheckedCast(d_silver_core_Semiring_a0.getMember_add());
            }
          }), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Util.uncheckedCast(d_silver_core_Semiring_a0.getMember_zero());
            }
          })});
      }
    });
  }
  
  /**
   * Same shape as global_sum with mul and one, so an empty list yields one and [2, 3] becomes
   * mul(2, mul(3, one)).
   */
  public static final Thunk<? extends NodeFactory<? extends Object>> global_product(final CSemiring d_silver_core_Semiring_a0) {
    return new Thunk(new Thunk.Evaluable() {
      @Override
      public final NodeFactory<? extends Object> eval() {
        return Pfoldr.factory.invokePartial(new int[] {0, 1}, new Object[] {new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Util.uncheckedCast(d_silver_core_Semiring_a0.getMember_mul());
            }
          }), new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return Util.uncheckedCast(d_silver_core_Semiring_a0.getMember_one());
            }
          })});
      }
    });
  }
}
