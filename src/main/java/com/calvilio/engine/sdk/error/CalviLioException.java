package com.calvilio.engine.sdk.error;

/**
 * matchvs异常类
 *
 */
public class CalviLioException extends RuntimeException {
}
