package app.model;

/**
 * Posted when the user logged in from a profile screen, so profile lists reload for the user.
 */
public class LoginSuccessEvent2 {
}
