/*
 * Four correction levels, each carrying a bits value that differs from its ordinal.
 */
package app.correction;

public enum CorrectionLevel {
  L(1), M(0), Q(3), H(2);

  public final int bits;

  private CorrectionLevel(int bits) {
    this.bits = bits;
  }
}
