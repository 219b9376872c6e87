/*
 * Stand-in for a message of the AppLovin SDK's internal communicator, which no registry serves.
 */
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
