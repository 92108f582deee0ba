/*
 * An empty public class in the trace info package, with no members.
 */
package com.welnonia.lib.trace.info;

public /* synthetic */ class ClickEventInfo_$$ExternalSynthetic0 {
}
