/*
 * Checks one TvAdapter row whose thumbnail part is a full address rather than a bundled image: the
 * name is shown, the image is fetched from the local server, and a tap is reported as "Listing"
 * with the position.
 */
package com.fenbebex.russian_tv_live_channel;

import static com.fenbebex.russian_tv_live_channel.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TvAdapterTest {

    @Test
    public void unknownKeyIsLoadedAsAnImageAddress() throws Exception {
        // Real PNG bytes from the app's resources, so the fetched image can decode into a
        // drawable.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/travels3.png"));
        try (TestServer server = new TestServer(200, png)) {
            Context context = RuntimeEnvironment.getApplication();
            final String[] selected = new String[1];
            TvAdapter adapter = new TvAdapter(new ArrayList<>(Arrays.asList("Channel$link$" + server.url("/thumb.png"))),
                    context, (selectedItem, position) -> selected[0] = selectedItem + position);
            final TvAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(holder, 0);
            assertEquals("Channel", holder.txtName.getText().toString());
            // The image arrives asynchronously, so the server's last path is checked only once it
            // is shown.
            idleUntil(() -> holder.item_flagh.getDrawable() != null);
            assertEquals("/thumb.png", server.lastPath);
            holder.rlParent.performClick();
            assertEquals("Listing0", selected[0]);
        }
    }
}
