/*
 * Checked exception with a message only; the account checks throw it.
 */
package com.welnonia.main.udp.ex;

public class UdpException extends Exception {
    public UdpException(String msg){
        super(msg);
    }
}
