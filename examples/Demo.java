/*
 * Starts the runtime for the core and XML AST grammars one phase at a time, then runs IO through
 * attribute demands. Each PevalIO call takes a token and returns an IOVal: its iovalue attribute
 * holds the result and its io attribute holds the token for the next action. The demo then
 * decorates a dbgNote production at the top of a tree. Finally it rebuilds an IO value from an AST
 * by reflection.
 */
import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.IOToken;
import common.Reflection;
import common.StringCatter;
import silver.core.Init;
import silver.core.NIO;
import silver.core.NIOVal;
import silver.core.NMaybe;
import silver.core.PappendFile;
import silver.core.Pcwd;
import silver.core.PdbgNote;
import silver.core.PevalIO;
import silver.core.PnilAST;
import silver.core.PnilNamedAST;
import silver.core.PnonterminalAST;
import silver.core.PreadFile;

// Starts both grammars, runs cwd() and two appendFile()s on the file named by the first argument,
// builds a dbgNote and reifies a cwd from its AST.
public class Demo {
  public static void main(String[] args) {
    silver.core.Init.initAllStatics();
    silver.xml.ast.Init.initAllStatics();
    silver.core.Init.init();
    silver.xml.ast.Init.init();
    silver.core.Init.postInit();
    silver.xml.ast.Init.postInit();

    // A missing first argument fails here with ArrayIndexOutOfBoundsException, before any IO runs.
    StringCatter file = new StringCatter(args[0]);
    NIOVal cwd = PevalIO.invoke(null, new Pcwd(), IOToken.singleton);
    System.out.println("cwd: " + cwd.synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal));

    // Each action takes the io of the previous IOVal as its token, so cwd, both appends and the
    // read are chained in that order.
    NIOVal first = PevalIO.invoke(null, new PappendFile(file, new StringCatter("first line\n")), cwd.synthesized(Init.silver_core_io__ON__silver_core_IOVal));
    NIOVal second = PevalIO.invoke(null, new PappendFile(file, new StringCatter("second line\n")), first.synthesized(Init.silver_core_io__ON__silver_core_IOVal));
    NIOVal contents = PevalIO.invoke(null, new PreadFile(file), second.synthesized(Init.silver_core_io__ON__silver_core_IOVal));
    System.out.print(file + ":\n" + contents.synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal));

    NMaybe note = (NMaybe) new PdbgNote(new StringCatter("from the demo")).synthesized(Init.silver_core_notepp__ON__silver_core_OriginNote);
    System.out.println("note: " + note.synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe));

    // The AST names production silver:core:cwd and has no children or annotations. It must be
    // registered with RTTIManager, and its type must unify with silver:core:IO<String>; otherwise
    // reify throws SilverError.
    NIO reified = Reflection.reify(ConsCell.nil, new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String")), new PnonterminalAST(new StringCatter("silver:core:cwd"), new PnilAST(), new PnilNamedAST()));
    System.out.println("reified: " + reified.getName());
  }
}
