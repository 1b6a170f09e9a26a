/*
 * Taps each of eight views on CategoryActivity and expects every one to start MainBoardActivity.
 */
package com.fenbebex.russian_tv_live_channel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fenbebex.russian_tv_live_channel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void eachImageTitleAndNextOpenTheBoard() {
        CategoryActivity activity = Robolectric.setupActivity(CategoryActivity.class);
        int[] ids = {R.id.ivSports, R.id.ivNews, R.id.iventertain, R.id.ivhealth, R.id.ivchalanges,
                R.id.ivprands, R.id.llTitle, R.id.ivNext};
        for (int id : ids) {
            // getNextStartedActivity removes the intent it returns, so each pass checks only its
            // own tap; a tap that starts nothing gives null and fails the test.
            activity.findViewById(id).performClick();
            assertEquals(MainBoardActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
