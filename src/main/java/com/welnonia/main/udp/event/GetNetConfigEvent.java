package com.welnonia.main.udp.event;

/**
 * 获取网络配置的事件
 */
public class GetNetConfigEvent extends UdpServiceEvent {
}
