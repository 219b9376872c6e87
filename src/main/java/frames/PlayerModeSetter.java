/*
 * Applies one player setting to a session's player when a controller command runs. The mode field
 * picks which setting: 0 sets the repeat mode and any other value sets shuffle, and in both cases
 * playerModeValue is first converted by PlayerModeConverter.
 */
package frames;

public final class PlayerModeSetter implements PlayerCommand
{
    public final int mode;
    public final ServiceHolder playerHolder;

    public PlayerModeSetter(final ServiceHolder playerHolder, final int modeValue, final int mode) {
        this.mode = mode;
        this.playerHolder = playerHolder;
        this.playerModeValue = modeValue;
    }
    
    public final int playerModeValue;
    
    @Override
    public final void applyMode(final ControllerResult controller) {
    	switch (this.mode) {
    	case 0:
    		this.playerHolder.session.player.setRepeatMode(PlayerModeConverter.toRepeatMode(this.playerModeValue));
    		break;
    	default:
    		this.playerHolder.session.player.setShuffleModeEnabled(PlayerModeConverter.toShuffleModeEnabled(this.playerModeValue));
            break;
    	}
    }
}
