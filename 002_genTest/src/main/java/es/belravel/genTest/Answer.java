/*
 * Holds one answer option as a response, a correct flag and a justification, and renders them as
 * LaTeX, MathJax or JSP text by delegating the formula parts to ResponseIF and SolutionIF. With
 * the default constructor those parts are the base Response and Solution, whose text methods
 * return empty strings.
 */
package es.belravel.genTest;

public class Answer implements AnswerIF {

  private ResponseIF response; //Es la respuesta, parte primera de una Answer
  private boolean correct; //Indica si la respuesta es correcta o incorrecta
  private SolutionIF solution; //Es la justificación de porque la respuesta es correcta o incorrecta

  public Answer() {
    this.response = new Response();
    this.correct = false;
    this.solution = new Solution();
  }

  public void setResponse(ResponseIF response) {
    this.response = response;
  }

  public void setCorrect(Boolean correct) {
    this.correct = correct;
  }


  public void setSolution(SolutionIF solution) {
    this.solution = solution;
  }


  public ResponseIF getResponse() {
    return response;
  }

  public String getResponse2Tex() {
    return response.response2Tex();
  }

  public String getResponse2Mathjx() {
    return response.response2Mathjx();
  }


  public String getResponse2TexWithoutItem() {
    return response.response2TexWithoutItem() + ". ";
  }

  public Boolean getCorrect() {
    return correct;
  }


  public SolutionIF getSolution() {
    return solution;
  }


  public String getSolution2Tex() {
    // Produces \item, the response followed by ". ", then Correcta. or Incorrecta. with a LaTeX
    // forced line break \\ and a newline, then the solution's LaTeX.
    String textAnswer = "\\item " + getResponse2TexWithoutItem();
    if (correct) {
      textAnswer += "Correcta." + '\\' + "\\ \n";
    } else {
      textAnswer += "Incorrecta." + '\\' + "\\ \n";
    }
    textAnswer += solution.getSolution2Tex();
    return textAnswer;
  }


  public String getSolution2Mathjx() {
    // Unlike getSolution2Tex, the response text is left out, and the MathJax solution goes inside
    // the same <li>.
    String textAnswer = "<li>";
    if (correct) {
      textAnswer += "Correcta.";
    } else {
      textAnswer += "Incorrecta.";
    }
    textAnswer += solution.getSolution2Mathjax() + "</li> \n";
    return textAnswer;
  }

  public String getSolutionWithoutItem() {
    String textAnswer = "";
    if (correct) {
      textAnswer += "Correcta." + '\\' + "\\ \n";
    } else {
      textAnswer += "Incorrecta." + '\\' + "\\ \n";
    }
    textAnswer += solution.getSolutionWithoutItem() + "\n";
    return textAnswer;
  }

  public String getSolution2Jsp() {
    // Uses the MathJax rendering of the solution, separated by <BR>; Question prefixes it with the
    // response text.
    final String HTML_SALTO_LINEA = "<BR>";
    String textAnswer = "";
    if (correct) {
      textAnswer += "Correcta." + HTML_SALTO_LINEA;
    } else {
      textAnswer += "Incorrecta." + HTML_SALTO_LINEA;
    }
    textAnswer += solution.getSolution2Mathjax() + HTML_SALTO_LINEA;
    return textAnswer;
  }
    
}
