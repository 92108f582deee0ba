/*
 * Declares the UDP requests: heartbeat start and cancel, two login forms, TC get and set, balance,
 * logout and app user deletion.
 */
package com.welnonia.main.udp.push;

public interface IUdpPush {
    void heartBeat();
    void login(String sessionTag);
    void login(boolean software,
               String mSessionTag,
               String mobile,
               String password,
               boolean isForceLogin);
    void getTC();
    void setTC(int tc);
    void getBalance();
    void logout();
    void cancelHeartBeat();
    void appUserDel();
}
