package es.belravel.genTest;

/**
 * Exam header and scoring values, plus the rendered LaTeX. Main sets all eleven values before
 * calling getTest2Tex and prints the result into a new file under ./LaTexTests, so every setter
 * must take effect before rendering. Values may be null when a key is missing from the properties
 * file. Scoring values may use an acute accent as the decimal mark, as in "-0´25".
 */
public interface TestIF {

  /**
   * Establecer el nombre de la asignatura.
   *
   * @param subject el nombre de la asignatura.
   */
  public void setSubject(String subject);

  /**
   * Establecer del cdigo de la asignatura.
   *
   * @param codeSubject el cdigo de la asignatura.
   */
  public void setCodeSubject(String codeSubject);

  /**
   * Establecer del cdigo de la carrera.
   *
   * @param codeCollege el cdigo de la carrera.
   */
  public void setCodeCollege(String codeCollege);

  /**
   * Establecer el tipo de examen.
   *
   * @param type el tipo de examen.
   */
  public void setType(String type);

  /**
   * Establecer la fecha.
   *
   * @param date la fecha.
   */
  public void setDate(String date);

  /**
   * Establecer la titulacin.
   *
   * @param college el nombre de la titulacin.
   */
  public void setCollege(String college);

  /**
   * Establecer el material admitido.
   *
   * @param allowedMaterial el material admitido.
   */
  public void setAllowedMaterial(String allowedMaterial);

  /**
   * Establecer informacin adicional.
   *
   * @param aditionalInformation es la informacin adicional.
   */
  public void setAditionalInformation(String aditionalInformation);

  /**
   * Establecer el valor correspondiente a una respuesta correcta.
   *
   * @param correctValue el valor correspondiente a una respuesta correcta.
   */
  public void setCorrectValue(String correctValue);

  /**
   * Establecer el valor correspondiente a una respuesta fallada.
   *
   * @param failedValue el valor correspondiente a una respuesta fallada.
   */
  public void setFailedValue(String failedValue);

  /**
   * Establecer el valor correspondiente a una pregunta no contestada.
   *
   * @param emptyValue el valor correspondiente a una pregunta no contestada.
   */
  public void setEmptyValue(String emptyValue);

  /**
   * Obtener el nombre de la asignatura.
   *
   * @return el nombre de la asignatura.
   */
  public String getSubject();

  /**
   * Obtener del cdigo de la asignatura.
   *
   * @return el cdigo de la signatura.
   */
  public String getCodeSubject();

  /**
   * Obtener el tipo de examen.
   *
   * @return el tipo de examen.
   */
  public String getType();

  /**
   * Obtener la fecha.
   *
   * @return la fecha.
   */
  public String getDate();

  /**
   * Obtener la titulacin.
   *
   * @return el nombre de la titulacin.
   */
  public String getCollege();

  /**
   * Obtener del cdigo de la carrera.
   *
   * @return el cdigo de la carrera.
   */
  public String getCodeCollege();

  /**
   * Obtener el material admitido.
   *
   * @return el material admitido.
   */
  public String getAllowedMaterial();

  /**
   * Obtener informacin adicional.
   *
   * @return la informacin adicional.
   */
  public String getAditionalInformation();

  /**
   * Obtener el valor correspondiente a una respuesta correcta.
   *
   * @return el valor correspondiente a una respuesta correcta.
   */
  public String getCorrectValue();

  /**
   * Obtener el valor correspondiente a una respuesta fallada.
   *
   * @return el valor correspondiente a una respuesta fallada.
   */
  public String getFailedValue();

  /**
   * Obtener el valor correspondiente a una pregunta no contestada.
   *
   * @return el valor correspondiente a una pregunta no contestada.
   */
  public String getEmptyValue();

  /**
   * Obtener el examen en formato LaTex.
   *
   * @return el examen en formato LaTex.
   */
  public String getTest2Tex();
    
}
