/*
 * A bus event with no data; its type alone signals payment success.
 */
package com.welnonia.main.event;

import com.lib.core.event.BaseBusEvent;

public class PaySuccessfulEvent extends BaseBusEvent {
}
