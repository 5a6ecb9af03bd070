/*
 * Listener handed to the dialog builder in SettingsFragment; it only stores that fragment.
 */
package app.main;

public class RateDialogListener implements c.c.a.c_2.a_2.a_3 {

    public final SettingsFragment settingsFragment;

    public RateDialogListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

}
