/*
 * Stand-in for the AppLovin SDK's internal messaging service, which no registry serves; a message
 * handed on (TaskRunnable2 kind 19) reaches no subscriber.
 */
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
