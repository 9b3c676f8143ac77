/*
 * Command-line entry point that loads ./properties/configuration.properties into static fields,
 * then dispatches on one or two arguments. -t writes a LaTeX exam from the formula bank using
 * built-in header values. -t -f or -t -f:name.xml builds the exam from XML using the header values
 * read from properties. -g and -g:n hand a count to CLTest, and -p runs the Prover9/Mace4 check.
 * Any unrecognised combination, or any exception thrown while dispatching, ends in error(), which
 * echoes the arguments and prints the help; LaTeX output goes to ./LaTexTests under the first free
 * numbered name from fileName().
 */
import es.belravel.genTest.ComputationalLogic.Questions.CLTest;
import es.belravel.genTest.ComputationalLogic.wrapperProver9Mace4.ProofProver9;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class Main {

  // Leo del fichero de propiedades
  static String college = "";
  /**
   * These header fields are read only by generateTestFromXML; readPropertiesFile overwrites them,
   * and a key absent from the file leaves its field null because getProperty returns null.
   */
  static String codCollege = "";
  static String allowedMaterial = "";
  static String subject = "";
  static String codeSubject = "";
  static String date = "";
  static String type = "";
  static String correctValue = "";
  static String failedValue = "";
  static String emptyValue = "";
  static String aditionalInformation = "";
  // A true se desordenan las respuestas de las preguntas.
  // En el fichero de propiedades se puede establecer a false para que no se
  // desordenen las respuestas. Ojo ! el método getSolutionsWithoutItem() de
  // la clase "Answers" realmente no desordena las respuestas.
  static boolean disorderFormulas = true;

  public static void main(String args[]) {

    boolean isError = false;

    // readPropertiesFile runs before dispatch so that disorderFormulas reflects the
    // desordenarFormulas key for both -t and -g.
    try {
      // Leo el fichero de propiedades
      readPropertiesFile();

      if (args.length == 1) {
        if (args[0].equalsIgnoreCase("-t"))
          generateTestFromFormulas(disorderFormulas);
        else if (args[0].equalsIgnoreCase("-h"))
          help();
        else if (args[0].equalsIgnoreCase("-p"))
          proofProver9();
        else if (args[0].equalsIgnoreCase("-g")) {
          generateXML(disorderFormulas);
        }
        else if (args[0].substring(0, 3).equalsIgnoreCase("-g:") && isNumeric(args[0].substring(3, args[0].length()))) {
          int number = Integer.parseInt(args[0].substring(3, args[0].length()));
          generateXML(number, disorderFormulas);
        }
        else {
          isError = true;
        }
      } else if (args.length == 2) {
        if (args[0].equalsIgnoreCase("-t") && args[1].equalsIgnoreCase("-f")) {
          // With no file name, the XML constructor receives "*".
          generateTestFromXML("*");
        }
        else if (args[0].equalsIgnoreCase("-t") && args[1].substring(0, 3).equalsIgnoreCase("-f:")
            && args[1].substring(args[1].length() - 4, args[1].length()).equalsIgnoreCase(".xml")) {
          // The suffix check needs the second argument to be at least four characters long, or
          // substring throws and the catch reports an error; for -f:ExamLogic0000.xml the text
          // after the three-character prefix is resolved under ./LogicTestsXML.
          File file = new File("./LogicTestsXML/" + args[1].substring(3, args[1].length()));

          // Compruebo que el fichero existe
          if (file.exists()) {
            generateTestFromXML(args[1].substring(3, args[1].length()));
          } else {
            System.out.println("El fichero ./LogicTestsXML/" + args[1].substring(3, args[1].length()) + " no existe en el directorio LogicTestsXML");
          }
        }
        else {
          isError = true;
        }
      } else {
        // Also covers zero arguments, for which error() prints the singular wording with no
        // argument listed.
        isError = true;
      }

      // Muestro la ayuda si los modificadores introducidos no son validos
      if (isError) {
        error(args);
      }

    } catch (Exception ex) {
      // Runtime exceptions from reading, dispatch or generation, such as substring bounds errors,
      // end here; IOExceptions while writing are caught inside the generators and never reach this
      // point.
      error(args);
    }

  }

  /**
   * Genera un fichero .tex con el examen generado a partir de un banco de fórmulas.
   *
   * @param disorderFormulas
   *   indica si se desordenan las fórmulas o respuestas.
   */
  private static void generateTestFromFormulas(boolean disorderFormulas) {
    System.out.println("Generando test en formato LaTeX...");

    try {
      // Header values are fixed literals here rather than properties; only disorderFormulas comes
      // from the configuration.
      CLTest test = new CLTest(disorderFormulas);
      test.setCollege("UNED");
      test.setCodeCollege("55");
      test.setAllowedMaterial("Ninguno");
      test.setSubject("Lógica Computacional");
      test.setCodeSubject("406");
      test.setDate("Febrero 2003");
      test.setType("A");
      // Builds "+0´50", using an acute accent as the decimal mark; the failed value becomes
      // "-0´25" the same way.
      test.setCorrectValue("+0" + '\u00b4' + "50");
      test.setFailedValue("-0" + '\u00b4' + "25");
      test.setEmptyValue("0");
      test.setAditionalInformation("Conteste en la hoja de lectura automática. " +
          "Sólo hay una respuesta correcta por pregunta. " +
          "Si considera que existen erratas que producen ambigüedad, " +
          "señálelas al dorso de la hoja de lectura automática.");
      String fileName = fileName();
      // The .tex text is encoded as ISO-8859-1, so accented header text is written as single
      // bytes.
      FileWriter fw = new FileWriter("./LaTexTests/" + fileName, StandardCharsets.ISO_8859_1);
      PrintWriter pw = new PrintWriter(fw);
      //Obtengo la estructura del TEST
      pw.println(test.getTest2Tex());
      // Closing the FileWriter flushes the text the PrintWriter passed through to it.
      fw.close();

      System.out.println("Se ha generado el fichero " + fileName);

    } catch (IOException e) {
      e.printStackTrace();
    }
  }


  private static void generateTestFromXML(String fileXML) {

    // Mostrar un mensaje indicando que empieza el proceso de generar el test
    System.out.println("generando test...");

    try {
      System.out.println("Programa Principal");
      // Header values come from the properties fields, so a key missing from the file reaches the
      // test as null.
      CLTest test = new CLTest(fileXML);
      test.setCollege(college);
      test.setCodeCollege(codCollege);
      test.setAllowedMaterial(allowedMaterial);
      test.setSubject(subject);
      test.setCodeSubject(codeSubject);
      test.setDate(date);
      test.setType(type);
      test.setCorrectValue(correctValue);
      test.setFailedValue(failedValue);
      test.setEmptyValue(emptyValue);
      test.setAditionalInformation(aditionalInformation);

      String fileName = fileName();
      FileWriter fw = new FileWriter("./LaTexTests/" + fileName, StandardCharsets.ISO_8859_1);
      PrintWriter pw = new PrintWriter(fw);
      //Obtengo la estructura del TEST
      pw.println(test.getTest2Tex());
      fw.close();
      System.out.println("Se ha generado el fichero " + fileName);
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  private static void generateXML(boolean disorderFormulas) {
    // The count of 1 is the only difference from the -g:n overload.
    new CLTest(1, disorderFormulas);
  }

  private static void generateXML(int number, boolean disorderFormulas) {
    new CLTest(number, disorderFormulas);
  }

  /**
   * True only when Integer.parseInt accepts the whole string: "12" and "-3" pass, while "", "3a"
   * and values beyond int range fail.
   */
  private static boolean isNumeric(String string) {
    try {
      Integer.parseInt(string);
    } catch (NumberFormatException ex) {
      return false;
    }
    return true;
  }

  private static void proofProver9() {
    // Comprobar que Prover9 y Mace4 están correctamente instalados en el SO.
    ProofProver9.proofProver9();
  }

  private static void help() {
    System.out.println("Generador de Tests de Algebra Computacional (GenTest. Version 1.0)");
    System.out.println();
    System.out.println("GenTest [-t [-f:file.xml]][-g[:n]][-p][-h[elp]]");
    System.out.println();

    System.out.println("***");
    System.out.println("GenTest -t");
    System.out.println("Genera un examen en formato LaTeX.");
    System.out.println("El examen generado se deposita en el directorio .\\LaTexTests");
    System.out.println();

    System.out.println("***");
    System.out.println("GenTest -t -f:file.xml");
    System.out.println("Genera un examen en formato LaTex, tomando como referencia el fichero.xml pasado como parametro");
    System.out.println("El examen generado se deposita en el directorio .\\LaTexTests");
    System.out.println("Ejemplo de uso: GenTest -t -f:ExamLogic0000.xml");
    System.out.println();

    System.out.println("***");
    System.out.println("GenTest -g");
    System.out.println("Genera un fichero .xml con datos preprocesados, configurado para desplegar en el entorno de evaluacion (SIETTE)");
    System.out.println("El fichero generado se deposita en el directorio .\\LogicTestsXML");
    System.out.println();

    System.out.println("***");
    System.out.println("GenTest -g:n");
    System.out.println("Genera n ficheros .xml con datos preprocesados, configurados para desplegar en el entorno de evaluacion (SIETTE)");
    System.out.println("Los ficheros generados se depositan en el directorio .\\LogicTestsXML");
    System.out.println("Ejemplo de uso: GenTest -g:3 (En este caso genera tres ficheros .xml con datos preprocesados)");
    System.out.println();

    System.out.println("***");
    System.out.println("GenTest -p");
    System.out.println("Se comprueba que todos los componentes necesarios están instalados correctamente.");
    System.out.println("GenTest requiere tener instalados y configurados los siguientes componentes:");
    System.out.println("\t* Maquina Virtual de Java 1.5 o superior.");
    System.out.println("\t* Prover9 y Mace4.");
    System.out.println("Para mas informacion sobre este punto consulte el Manual de Instalacion.");
    System.out.println();

    System.out.println("***");
    System.out.println("GenTest -h");
    System.out.println("Muestra la ayuda.");
    System.out.println();

  }

  private static void error(String[] args) {
    // The singular or plural wording depends on args.length, and each argument is echoed followed
    // by a space before the help is shown.
    if (args.length > 1) {
      System.out.print("Los modificadores ");
    } else {
      System.out.print("El modificador ");
    }
    for (int cont = 0; cont < args.length; cont++) {
      System.out.print(args[cont] + " ");
    }
    if (args.length > 1) {
      System.out.println("no son validos.");
    } else {
      System.out.println("no es valido.");
    }

    System.out.println("***");
    System.out.println();
    help();
  }

  /**
   * Se forma el nombre del fichero con el formato:
   * LogicExamLaTeX + numero (4 posiciones) + ".tex
   * Ejemplo:
   * LogicExamLaTeX0001.tex
   * LogicExamLaTeX1567.tex
   * 
   * @return el nombre de el fichero a escribir.
   */

  private static String fileName() {
    int i = 0;
    final int LENGHT_EXAM = 4;

    // Probes LogicExamLaTeX0000.tex, 0001 and so on, stopping at the first missing name; if 0000
    // and 0001 exist, i ends at 2 and LogicExamLaTeX0002.tex is returned. When all 10000 exist, i
    // reaches 10000, repeatCeros receives -1 and adds nothing, giving LogicExamLaTeX10000.tex.
    while ((i < 10000) && (new File("./LaTexTests/LogicExamLaTeX" +
        repeatCeros(LENGHT_EXAM - String.valueOf(i).length()) +
        String.valueOf(i) + ".tex").exists()))
      i++;
    return "LogicExamLaTeX" + repeatCeros(LENGHT_EXAM - String.valueOf(i).length()) +
        String.valueOf(i) + ".tex";

  }

  /**
   * Concatena el carácter "0" tantas veces como indique el valor de "times".
   * @param times
   * @return
   *   String
   */
  private static String repeatCeros(int times) {
    String string = "";

    // Zero or negative times leave the string empty; times 3 gives "000".
    for (int cont = 0; cont < times; cont++)
      string = string + "0";

    return string;
  }

  private static void readPropertiesFile() {
    InputStream is;
    // A missing file or a missing desordenarFormulas key (getProperty returns null and equals
    // throws) is caught and reported with the same message. Fields assigned before the failure
    // keep their new values, and the rest keep their previous ones.
    try {
      is = new FileInputStream("./properties/configuration.properties");
      Properties properties = new Properties();
      properties.load(is);
      is.close();
      college = properties.getProperty("carrera");
      codCollege = properties.getProperty("codigoCarrera");
      allowedMaterial = properties.getProperty("materialPermitido");
      subject = properties.getProperty("asignatura");
      codeSubject = properties.getProperty("codAsignatura");
      date = properties.getProperty("fecha");
      type = properties.getProperty("tipoExamen");
      correctValue = properties.getProperty("valorCorrecto");
      failedValue = properties.getProperty("valorFallo");
      emptyValue = properties.getProperty("valorNoContestado");
      aditionalInformation = properties.getProperty("informacionAdicional");
      // Any value other than exactly "true", including "True", sets disorderFormulas to false.
      if ( properties.getProperty("desordenarFormulas").equals("true") ) {
        disorderFormulas = true;
      } else {
        disorderFormulas = false;
      }
    } catch (Exception e) {
      System.out.println("No se ha podido abrir el fichero ./properties/configuration.properties");
    }
  }
}
