package app.model;

/**
 * Asks open expression (emoji) panels to close.
 */
public class ExpressionCloseEvent {
    public ExpressionCloseEvent() {
    }
}
