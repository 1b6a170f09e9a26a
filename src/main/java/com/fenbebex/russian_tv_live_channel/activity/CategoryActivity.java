/*
 * Category screen whose every tappable element opens MainBoardActivity. The six category images
 * share this activity's onClick, while the title bar and the next arrow each get their own
 * listener that does the same. No extra data is put in any of the intents, so the next screen
 * cannot tell which element was tapped.
 */
package com.fenbebex.russian_tv_live_channel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenbebex.russian_tv_live_channel.R;

public class CategoryActivity extends Activity implements  View.OnClickListener {

    /**
     * All six images are registered with this activity as their listener, so each one ends up in
     * the shared onClick below.
     */
    ImageView ivSports,ivNews,iventertain,ivhealth,ivchalanges,ivprands;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_activity);


        ivSports = findViewById(R.id.ivSports);
        ivSports.setOnClickListener(this);

        ivNews = findViewById(R.id.ivNews);
        ivNews.setOnClickListener(this);

        iventertain = findViewById(R.id.iventertain);
        iventertain.setOnClickListener(this);

        ivhealth = findViewById(R.id.ivhealth);
        ivhealth.setOnClickListener(this);

        ivchalanges = findViewById(R.id.ivchalanges);
        ivchalanges.setOnClickListener(this);

        ivprands = findViewById(R.id.ivprands);
        ivprands.setOnClickListener(this);

        // The title and the next arrow use separate anonymous listeners, but these start the same
        // activity as the category images.
        LinearLayout llName = findViewById(R.id.llTitle);
        llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainBoardActivity.class);
                startActivity(intent);
            }
        });

        ImageView ivNext = findViewById(R.id.ivNext);
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainBoardActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * v is not inspected, so every category image produces an identical intent.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(getApplicationContext(), MainBoardActivity.class));
    }
}
