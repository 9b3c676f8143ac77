/*
 * Placeholder solution: put ignores its argument, get returns an internal Object, and all three
 * renderings are empty.
 */
package es.belravel.genTest;

public class Solution implements SolutionIF {

  private Object object = new Object();

  public Solution() {
  }

  public void put(Object object) {
  }


  public Object get() {
    return this.object;
  }


  public String getSolution2Tex() {
    return "";
  }

  public String getSolutionWithoutItem() {
    return "";
  }

  public String getSolution2Mathjax() {
    return "";
  }

}
