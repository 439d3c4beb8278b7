package es.belletor.presentation.view.settings;

/**
 * Simple interface to be able to respond to being clicked.
 *
 */
public interface CheckboxResponder {
    /**
     * Called with the position of the checkbox that was pressed.
     */
    void checkboxPressedAtPosition(int position);
}
