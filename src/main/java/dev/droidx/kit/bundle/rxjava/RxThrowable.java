/*
 * Defines an exception that carries an error code, a message, a what value and an arbitrary
 * argument, each set through a chainable setter that returns this. getMessage returns the stored
 * message, or an empty string when none is set, so it never returns null.
 */
package dev.droidx.kit.bundle.rxjava;

import androidx.annotation.NonNull;

public class RxThrowable extends Exception{

  private String errorMsg;

  /**
   * Stays -1 until setErrorCode is called.
   */
  private int errorCode = -1;

  private int what;

  private Object arg;

  public int getErrorCode() {
    return errorCode;
  }

  public RxThrowable setErrorCode(int errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public @NonNull String getErrorMsg() {
    return errorMsg == null? "" : errorMsg;
  }

  public RxThrowable setErrorMsg(String errorMsg) {
    this.errorMsg = errorMsg;
    return this;
  }

  public int getWhat() {
    return what;
  }

  public RxThrowable setWhat(int what) {
    this.what = what;
    return this;
  }

  public Object getArg() {
    return arg;
  }

  public RxThrowable setArg(Object arg) {
    this.arg = arg;
    return this;
  }

  @Override
  public String getMessage() {
    return getErrorMsg();
  }
}
