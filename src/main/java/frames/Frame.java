/*
 * Marker interface extending FrameSpec without adding any members.
 */
package frames;

public interface Frame extends FrameSpec {}
