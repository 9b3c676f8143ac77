package es.belravel.genTest;

/**
 * Holds the header and scoring values of an exam as plain strings. Setters store what they get
 * without checks, so a null from a missing property key is kept and returned as null. Every field
 * is null until set.
 */
public class Test implements TestIF {

  private String subject;
  private String codeSubject;
  private String type;
  private String date;
  private String college;
  private String codeCollege;
  private String allowedMaterial;
  private String aditionalInformation;
  /**
   * Scoring values are text printed as given, e.g. "+0´50", not numbers. Nothing here parses them.
   */
  private String correctValue;
  private String failedValue;
  private String emptyValue;

  public Test() {
  }

  /**
   * Establecer el valor correspondiente a una respuesta correcta.
   *
   * @param correctValue el valor correspondiente a una respuesta correcta.
   */
  public void setCorrectValue(String correctValue) {
    this.correctValue = correctValue;
  }

  /**
   * Establecer el valor correspondiente a una pregunta no contestada.
   *
   * @param emptyValue el valor correspondiente a una pregunta no contestada.
   */
  public void setEmptyValue(String emptyValue) {
    this.emptyValue = emptyValue;
  }

  /**
   * Establecer el valor correspondiente a una respuesta fallada.
   *
   * @param failedValue el valor correspondiente a una respuesta fallada.
   */
  public void setFailedValue(String failedValue) {
    this.failedValue = failedValue;
  }

  /**
   * Establecer informacin adicional.
   *
   * @param aditionalInformation es la informacin adicional.
   */
  public void setAditionalInformation(String aditionalInformation) {
    this.aditionalInformation = aditionalInformation;
  }

  /**
   * Establecer del cdigo de la carrera.
   *
   * @param codeCollege el cdigo de la carrera.
   */
  public void setCodeCollege(String codeCollege) {
    this.codeCollege = codeCollege;
  }

  /**
   * Establecer del cdigo de la asignatura.
   *
   * @param codeSubject el cdigo de la asignatura.
   */
  public void setCodeSubject(String codeSubject) {
    this.codeSubject = codeSubject;
  }

  /**
   * Establecer la titulacin.
   *
   * @param college el nombre de la titulacin.
   */
  public void setCollege(String college) {
    this.college = college;
  }

  /**
   * Establecer la fecha.
   *
   * @param date la fecha.
   */
  public void setDate(String date) {
    this.date = date;
  }

  /**
   * Establecer el material admitido.
   *
   * @param allowedMaterial el material admitido.
   */
  public void setAllowedMaterial(String allowedMaterial) {
    this.allowedMaterial = allowedMaterial;
  }

  /**
   * Establecer el nombre de la asignatura.
   *
   * @param subject el nombre de la asignatura.
   */
  public void setSubject(String subject) {
    this.subject = subject;
  }

  /**
   * Establecer el tipo de examen.
   *
   * @param type el tipo de examen.
   */
  public void setType(String type) {
    this.type = type;
  }


  /**
   * Obtener el valor correspondiente a una respuesta correcta.
   *
   * @return el valor correspondiente a una respuesta correcta.
   */
  public String getCorrectValue() {
    return this.correctValue;
  }

  /**
   * Obtener el valor correspondiente a una pregunta no contestada.
   *
   * @return el valor correspondiente a una pregunta no contestada.
   */
  public String getEmptyValue() {
    return this.emptyValue;
  }

  /**
   * Obtener el valor correspondiente a una respuesta fallada.
   *
   * @return el valor correspondiente a una respuesta fallada.
   */

  public String getFailedValue() {
    return this.failedValue;
  }

  /**
   * Obtener informacin adicional.
   *
   * @return la informacin adicional.
   */

  public String getAditionalInformation() {
    return this.aditionalInformation;
  }

  /**
   * Obtener del cdigo de la carrera.
   *
   * @return el cdigo de la carrera.
   */
  public String getCodeCollege() {
    return this.codeCollege;
  }

  /**
   * Obtener del cdigo de la asignatura.
   *
   * @return el cdigo de la signatura.
   */
  public String getCodeSubject() {
    return this.codeSubject;
  }

  /**
   * Obtener la titulacin.
   *
   * @return el nombre de la titulacin.
   */
  public String getCollege() {
    return this.college;
  }

  /**
   * Obtener la fecha.
   *
   * @return la fecha.
   */
  public String getDate() {
    return this.date;
  }

  /**
   * Obtener el material admitido.
   *
   * @return el material admitido.
   */
  public String getAllowedMaterial() {
    return this.allowedMaterial;
  }

  /**
   * Obtener el nombre de la asignatura.
   *
   * @return el nombre de la asignatura.
   */
  public String getSubject() {
    return this.subject;
  }

  /**
   * Obtener el tipo de examen.
   *
   * @return el tipo de examen.
   */
  public String getType() {
    return this.type;
  }

  /**
   * Obtener el examen en formato LaTex.
   *
   * @return el examen en formato LaTex.
   */
  public String getTest2Tex() {
    // Returns the empty string in this class. The header fields above are only stored here, not
    // rendered.
    return "";
  }


}
