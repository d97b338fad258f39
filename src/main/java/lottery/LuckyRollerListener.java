package lottery;

/**
 * Listener of LuckyRoller.
 */
public interface LuckyRollerListener {

	/** The wheel has stopped and waits for the player. */
	void onIdle();

	/** The player accepted the roll; the shoal and the stage start. */
	void onShoalStart();

	/** Rolls again; returns the new lucky level, or -1 when the roll was refused. */
	int getLuckyIndex();
}
