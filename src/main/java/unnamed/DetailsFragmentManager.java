/*
 * Declares no members of its own, so it behaves exactly like FragmentManager.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public class DetailsFragmentManager extends FragmentManager {}
