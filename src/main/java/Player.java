/**
 * Holds no state; Main tells its two players apart only by reference identity.
 */
public class Player{
}
