/*
 * Shows a two-column grid of video entries fetched through APIManager, a horizontal row of six
 * category items above it, and IronSource banner and interstitial ads. onCreate sets up both ads,
 * builds the categories and starts the fetch. The response goes to categories(), which turns each
 * channel into one string in the shared field list, and addRussiaRecord binds that list to a new
 * ChannelsAdapter. Taps from both adapters come back through onItemSelected: a "Listing" tap
 * stores the row index in positionCall and goes through showInterstitial, while a category tap
 * updates the selection flags and rebuilds list from the cached completeList. Whichever path ends
 * the ad step splits the row on "$" and opens VideoplayerM3u8 when the link contains "http", or
 * YoutubeVideoPlay otherwise, after writing the link into static fields of Constants and
 * YoutubeVideoPlay.
 */
package com.fenbebex.russian_tv_live_channel.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbebex.russian_tv_live_channel.ChannelsAdapter;
import com.fenbebex.russian_tv_live_channel.Constants;
import com.fenbebex.russian_tv_live_channel.Library;
import com.fenbebex.russian_tv_live_channel.R;
import com.fenbebex.russian_tv_live_channel.RvCategoriesAdapter;
import com.fenbebex.russian_tv_live_channel.interfaces.APIResponseCallback;
import com.fenbebex.russian_tv_live_channel.interfaces.OnItemSelection;
import com.fenbebex.russian_tv_live_channel.model.Categories;
import com.fenbebex.russian_tv_live_channel.model.TvChannels;
import com.fenbebex.russian_tv_live_channel.network.APIManager;
import com.fenbebex.russian_tv_live_channel.util.VideoplayerM3u8;
import com.fenbebex.russian_tv_live_channel.util.YoutubeVideoPlay;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.ArrayList;
import java.util.Collections;

public class MainBoardActivity extends Activity implements OnItemSelection {

    /**
     * Replaced by a new ChannelsAdapter on every addRussiaRecord call instead of being refreshed
     * in place.
     */
    private ChannelsAdapter adapter;
    TextView ivRefresh;
    LinearLayout llRefresh;
    EditText etSearchChannel;
    /**
     * list is null until categories() first runs, and is then replaced by a new ArrayList on each
     * rebuild; the grid adapter, showInterstitial and onInterstitialAdClosed all read from it by
     * index.
     */
    ArrayList<String> list, listchannel = new ArrayList<>();
    RecyclerView listView;
    /**
     * Holds the most recently built player intent; each channel launch overwrites it before
     * calling startActivity.
     */
    Intent intent;
    private RecyclerView rvItemsCategories;
    ArrayList<Categories> categoriesArrayList;
    Categories categoriesItem;
    private RvCategoriesAdapter categoriesAdapter;
    /**
     * Static, so the count is shared by all instances of this activity and survives recreation of
     * the activity while the process lives; it starts at 1 so the first eligible tap is odd.
     */
    static int adsDisplay = 1;
    /**
     * The channel list from the last successful fetch, kept so that a category switch can rebuild
     * list without another network call.
     */
    ArrayList<TvChannels> completeList;
    Library library;
    IronSourceBannerLayout banner;
    /**
     * Written by addRussiaRecord with a category index and by a "Listing" tap with a row index;
     * the ad callbacks read whatever value was stored last as a row of list.
     */
    int positionCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_main);
        ivRefresh = findViewById(R.id.ivRefresh);
        llRefresh = findViewById(R.id.llRefresh);

        etSearchChannel = findViewById(R.id.etSearchChannel);
        // Both ad units are initialised and start loading before the channel data arrives, so an
        // interstitial may already be ready by the time the user taps a channel.
        banner();
        interstitial();
        final ImageView ivCheck = findViewById(R.id.ivcheck);
        ImageView ivShare = findViewById(R.id.ivShare);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Builds a plain-text share intent whose text is the store listing address.
                    Intent shareIntent = ShareCompat.IntentBuilder.from(MainBoardActivity.this)
                            .setType("text/plain")
                            .setText("https://play.google.com/store/apps/details?id=com.fenbebex.russian_tv_live_channel")
                            .getIntent();
                    // resolveActivity returns null when no installed app accepts text/plain, so
                    // the start is skipped rather than throwing.
                    if (shareIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(shareIntent);
                    }
                } catch (Exception e) {
                }
            }
        });
        ImageView ivRate = findViewById(R.id.ivRate);
        ivRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the store page with ACTION_VIEW; if no app handles the address the
                    // exception is caught and the tap does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fenbebex.russian_tv_live_channel")));
                } catch (Exception e) {
                }
            }
        });

        // Order matters: addCategories must fill categoriesArrayList before categoriesItem hands
        // it to the adapter, and apiCall comes last because its callback fills the grid.
        addCategories();
        categoriesItem();
        apiCall();

    }

    public void banner() {
        // Initialises the SDK for the banner unit only; interstitial() repeats the init for its
        // own unit.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        // A standard-size banner is created here and must be passed to destroyBanner in onDestroy.
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = 
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Inserted at index 0 so that it sits beneath any other children of the container, with
        // full width and its own height.
        bannerContainer.addView(banner, 0, layoutParams);

        // Set the banner listener
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // runOnUiThread makes the container change run on the main thread whichever thread
                // delivers the failure callback; removing all views collapses the empty ad space.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.removeAllViews();
                    }
                });
            }

            @Override
            public void onBannerAdClicked() {
                // called after a banner has been clicked.
            }

            @Override
            public void onBannerAdScreenPresented() {
                // Called when a banner is about to present a full screen content.
            }

            @Override
            public void onBannerAdScreenDismissed() {
                // Called after a full screen content has been dismissed
            }

            @Override
            public void onBannerAdLeftApplication() {
                // Called when a user would be taken out of the application context.
            }
        });
        IronSource.loadBanner(banner);
    }

    public void interstitial() {
        // Initialises the interstitial unit and registers the listener before the first load
        // request below, so every callback for that load reaches this listener.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                try {
                    // Load failures only show a toast; no new load is requested here, so while no
                    // ad is ready showInterstitial takes its branch that opens the channel at
                    // once.
                    Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
                // The pattern escapes "$" because split takes a regex and a bare "$" would match
                // end of input. Example: the row "A$abc123$img" gives splitString[1] = "abc123",
                // which has no "http", so YoutubeVideoPlay is chosen. A channel name containing
                // "$" would shift the link to another index.
                String[] splitString = list.get(positionCall).toString().split("\\$");
                if (splitString[1].toString().contains("http")) {
                    intent = new Intent(getApplicationContext(), VideoplayerM3u8.class);
                } else {
                    intent = new Intent(getApplicationContext(), YoutubeVideoPlay.class);
                }
                // The link goes into both static fields and the intent extra, so either player can
                // read it no matter which one starts.
                Constants.CONTENT_URL = splitString[1].toString();
                YoutubeVideoPlay.VIDEO_ID = splitString[1].toString();
                intent.putExtra("urlStraming", splitString[1].toString());
                MainBoardActivity.this.startActivity(intent);
                // A new load is requested after each close so that an ad can be ready for the next
                // odd-numbered tap.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                // When showing fails, the same path as a normal close runs, so the chosen channel
                // still opens and the next ad still loads.
                onInterstitialAdClosed();
            }

            @Override
            public void onInterstitialAdClicked() {
            }
        });

        // First load request; later requests are made only from onInterstitialAdClosed.
        IronSource.loadInterstitial();


    }

    /**
     * Opens the row at positionCall, sometimes behind an interstitial. When no ad is ready, the
     * player starts at once. When an ad is ready, only odd counts of adsDisplay show it. Playback
     * then waits for onInterstitialAdClosed, or for onInterstitialAdShowFailed.
     */
    private void showInterstitial() {
        if (!IronSource.isInterstitialReady()) {

            // Same row parsing and player choice as in onInterstitialAdClosed; this branch opens
            // the channel at once with no ad step.
            String[] splitString = list.get(positionCall).toString().split("\\$");

            if (splitString[1].toString().contains("http")) {
                intent = new Intent(getApplicationContext(), VideoplayerM3u8.class);
            } else {
                intent = new Intent(getApplicationContext(), YoutubeVideoPlay.class);
            }
            Constants.CONTENT_URL = splitString[1].toString();
            YoutubeVideoPlay.VIDEO_ID = splitString[1].toString();
            intent.putExtra("urlStraming", splitString[1].toString());
            startActivity(intent);

        } else {
            // Worked example with an ad ready on every tap: counts 1, 3, 5 show the ad and the
            // channel opens from the close callback; counts 2, 4 open the channel directly.
            if (adsDisplay % 2 != 0) {
                IronSource.showInterstitial();
            } else {
                // Even count: the ready ad is left loaded for the next tap and the channel opens
                // directly.
                String[] splitString = list.get(positionCall).toString().split("\\$");

                if (splitString[1].toString().contains("http")) {
                    intent = new Intent(getApplicationContext(), VideoplayerM3u8.class);
                } else {
                    intent = new Intent(getApplicationContext(), YoutubeVideoPlay.class);
                }
                Constants.CONTENT_URL = splitString[1].toString();
                YoutubeVideoPlay.VIDEO_ID = splitString[1].toString();
                intent.putExtra("urlStraming", splitString[1].toString());
                startActivity(intent);

            }

        }
        // The counter advances on every call, including when no ad was ready, so a tap with no ad
        // ready also shifts which later tap gets the ad.
        adsDisplay++;
    }


    public void apiCall() {
        // A new Library is made on each call; the same instance must hide the loader in both
        // callbacks below.
        library = new Library(this);
        library.showLoading();
        APIManager.getInstance().getTvChannels(new APIResponseCallback<ArrayList<TvChannels>>() {
            @Override
            public void onResponseLoaded(ArrayList<TvChannels> tvChannels) {
                try {
                    library.hideLoading();
                    // A null response throws on size() and lands in the catch below, which shows
                    // the refresh layout just as an empty list does.
                    if (tvChannels.size() > 0) {
                        llRefresh.setVisibility(View.GONE);
                        // The first display always uses category 0, which matches the item that
                        // addCategories marks as selected.
                        addRussiaRecord(0, tvChannels);
                    } else {
                        llRefresh.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), "Internet Not Available", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Any exception while handling a successful response is shown to the user as a
                    // connection problem.
                    llRefresh.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "Internet Connection not available", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseError(Throwable error) {
                // The loader is hidden before the refresh layout is shown, so the two never appear
                // together.
                library.hideLoading();
                llRefresh.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Internet Not Available", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void addRussiaRecord(int positioncall, ArrayList<TvChannels> tvChannels) {
        try {
            // Stores the category index, which a later "Listing" tap then overwrites with a row
            // index.
            positionCall = positioncall;
            categories(positioncall, tvChannels);
            // The view is looked up again on every call; this is cheap because the same layout
            // stays set.
            listView = findViewById(R.id.list);
            // A new adapter is created over the freshly built list, so the grid never shows a list
            // that categories() has replaced.
            adapter = new ChannelsAdapter(list, getApplicationContext(), this);
            // Two spans, so the rows fill a grid two columns wide.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
            listView.setLayoutManager(gridLayoutManager);
            listView.setAdapter(adapter);
        } catch (Exception e) {

        }
    }

    public void categories(int positioncall, ArrayList<TvChannels> tvChannels) {
        try {

            // Stores the same list object, not a copy; category switches later pass it back in as
            // tvChannels.
            completeList = tvChannels;
            // A new list replaces the old one, so an adapter built earlier keeps its own list.
            list = new ArrayList<>();

            // Each entry is "name$videoLink$thumbnail"
            if (positioncall == 0) {


                // Category 0 adds every fetched channel; the other categories below start from the
                // same full fetched list.
                for (int i = 0; i < tvChannels.size(); i++) {
                    list.add(tvChannels.get(i).getTv_channel_name() + "$" + tvChannels.get(i).getVideo_link()
                            + "$" + tvChannels.get(i).getThumbnail_link());
                }
                // Only the fetched rows are shuffled; the fixed entries added after this line
                // always stay at the end, in the order written.
                Collections.shuffle(list);
                list.add("PIE with Peaches, Pear and Creamy Cream!" + "$" + "Yyo_8gXfGQc" + "$" + "PIE");
                list.add("Sand Curls on Vegetable Oil!" + "$" + "K4hp4QcHyGE" + "$" + "Sand");
                list.add("Stalinist Architecture Soviet District in Ufa" + "$" + "y4V5c8bBgxk" + "$" + "viktor");
                list.add("French Open Shortcake Pie" + "$" + "_gv3UaebXrY" + "$" + "French");
                list.add("MARINATED CUCUMBERS " + "$" + "oiUFBFml4HY" + "$" + "MARINATED");
                list.add("АДЖИКА КОБРА НА ЗИМУ – САМЫЙ ПРОСТОЙ И ВКУСНЫЙ РЕЦЕПТ!" + "$" + "A_95GuvQl_4" + "$" + "cooking21");
                list.add("МАРИНОВАННЫЕ ПОМИДОРЫ НА ЗИМУ ПО СЕМЕЙНОМУ РЕЦЕПТУ \"ФАВОРИТ\"" + "$" + "01PE8yFiEkc" + "$" + "cooking22");
                list.add("Маринованные яблоки на зиму быстрого приготовления" + "$" + "UPACIIWHtRY" + "$" + "cooking29");
                list.add("ТОРТ НАПОЛЕОН - САМЫЙ ВКУСНЫЙ РЕЦЕПТ ИЗ ДЕТСТВА" + "$" + "zmW1Ed7kEis" + "$" + "cooking23");
                list.add("Эти УДИВИТЕЛЬНЫЕ РУЛЕТИКИ ИЗ КУРИЦЫ готовлю ОЧЕНЬ ЧАСТО и для семьи и для гостей!" + "$" + "GzlYfr4vAaM" + "$" + "cooking11");
                list.add("ЧЕБУРЕКИ ГОТОВЛЮ ТОЛЬКО ТАК! НЕ ПРЕДСТАВЛЯЕТЕ, КАК ВКУСНО!" + "$" + "_iMloOo2J7s" + "$" + "cooking12");
                list.add("ТАКОГО МЯСА ВЫ ЕЩЕ НЕ ЕЛИ! НЕВЕРОЯТНО НЕЖНАЯ КОРЕЙКА С СЕКРЕТОМ! ОЧЕНЬ ВКУСНАЯ!" + "$" + "2QirdWavdFY" + "$" + "cooking13");
                list.add("УКРАШЕНИЕ ЛЮБОГО СТОЛА! СОЧНАЯ И НЕЖНАЯ РЫБА В ДУХОВКЕ! НОВОГОДНИЕ БЛЮДА 2019!" + "$" + "DkxojxXLXrM" + "$" + "cooking110");
                list.add("ЭТИ ВОЛШЕБНЫЕ КОТЛЕТКИ БУДУТ ЕСТЬ ВСЕ! Вкусно и Полезно - КОТЛЕТЫ из ИНДЕЙКИ с КАБАЧКОМ!" + "$" + "PxnqaqdT3iw" + "$" + "cooking14");
                list.add("КАБАЧКОВАЯ ПИЦЦА! Мое любимое блюдо из кабачков!" + "$" + "pLD-l761Qco" + "$" + "cooking15");
                list.add("НЕОБЫЧНАЯ МЯСНАЯ ЗАКУСКА, КОТОРУЮ ОЦЕНЯТ ВСЕ! ОЧЕНЬ ВКУСНАЯ!" + "$" + "qHQh51-LQiM" + "$" + "cooking16");
                list.add("СЪЕДАЕТСЯ СРАЗУ! ЛЮБИМОЕ СЕМЕЙНОЕ БЛЮДО - ЗАПЕКАНКА ИЗ КУРИНОГО ФАРША!" + "$" + "l8RiNv-3c8g" + "$" + "cooking17");
                list.add("ЭТО БЛЮДО В НАШЕЙ СЕМЬЕ ЛЮБЯТ ВСЕ! ПРОСТО, СЫТНО, ВКУСНО!" + "$" + "60q-KE16JjY" + "$" + "cooking18");
                list.add("МОЕ ЛЮБИМОЕ НОВОГОДНЕЕ БЛЮДО! ВКУСНЕЕ И СОЧНЕЕ КУРИЦЫ Я ЕЩЕ НЕ ЕЛА!" + "$" + "c1EY0Jc4OMk" + "$" + "cooking19");

            } else if (positioncall == 1) {
                // Category 1 keeps the fetched order and then appends its own fixed entries.
                for (int i = 0; i < tvChannels.size(); i++) {
                    list.add(tvChannels.get(i).getTv_channel_name() + "$" + tvChannels.get(i).getVideo_link()
                            + "$" + tvChannels.get(i).getThumbnail_link());
                }
                list.add("French Open Shortcake Pie" + "$" + "_gv3UaebXrY" + "$" + "French");
                list.add("MARINATED CUCUMBERS " + "$" + "oiUFBFml4HY" + "$" + "MARINATED");
                list.add("PIE with Peaches, Pear and Creamy Cream!" + "$" + "Yyo_8gXfGQc" + "$" + "PIE");
                list.add("Sand Curls on Vegetable Oil!" + "$" + "K4hp4QcHyGE" + "$" + "Sand");
                list.add("ОСТРЫЙ ПЕРЕЦ НА ЗИМУ - Заготовка горького перца в масле" + "$" + "i65AQKNFZFE" + "$" + "cooking24");
                list.add("ПИКАНТНАЯ ЗАКУСКА К МЯСУ - ВЯЛЕНЫЕ СЛИВЫ С ЧЕСНОКОМ! Заготовка в дегидраторе RAWMID Modern RMD-07" + "$" + "e5m7Wxi13ro" + "$" + "cooking25");
                list.add("Сладкие маринованные помидоры на зиму в розовой заливке и не только!\n" + "$" + "hdro_IlagWI" + "$" + "cooking26");
                list.add("Соленые (квашеные) огурцы на зиму как из бочки! 2 способа приготовления и хранения!" + "$" + "7QwT6TgLlbA" + "$" + "cooking27");
                list.add("Вкусный обед или ужин из простых продуктов" + "$" + "XS43pTLtIm8" + "$" + "cooking28");
                list.add("2 рецепта домашнего лимонада – освежающие напитки с мятой и базиликом!" + "$" + "tv62JE-WCZA" + "$" + "cooking210");
                list.add("АДЖИКА КОБРА НА ЗИМУ – САМЫЙ ПРОСТОЙ И ВКУСНЫЙ РЕЦЕПТ!" + "$" + "A_95GuvQl_4" + "$" + "cooking21");
                list.add("МАРИНОВАННЫЕ ПОМИДОРЫ НА ЗИМУ ПО СЕМЕЙНОМУ РЕЦЕПТУ \"ФАВОРИТ\"" + "$" + "01PE8yFiEkc" + "$" + "cooking22");
                list.add("Маринованные яблоки на зиму быстрого приготовления" + "$" + "UPACIIWHtRY" + "$" + "cooking29");
                list.add("ТОРТ НАПОЛЕОН - САМЫЙ ВКУСНЫЙ РЕЦЕПТ ИЗ ДЕТСТВА" + "$" + "zmW1Ed7kEis" + "$" + "cooking23");
                list.add("Эти УДИВИТЕЛЬНЫЕ РУЛЕТИКИ ИЗ КУРИЦЫ готовлю ОЧЕНЬ ЧАСТО и для семьи и для гостей!" + "$" + "GzlYfr4vAaM" + "$" + "cooking11");
                list.add("ЧЕБУРЕКИ ГОТОВЛЮ ТОЛЬКО ТАК! НЕ ПРЕДСТАВЛЯЕТЕ, КАК ВКУСНО!" + "$" + "_iMloOo2J7s" + "$" + "cooking12");
                list.add("ТАКОГО МЯСА ВЫ ЕЩЕ НЕ ЕЛИ! НЕВЕРОЯТНО НЕЖНАЯ КОРЕЙКА С СЕКРЕТОМ! ОЧЕНЬ ВКУСНАЯ!" + "$" + "2QirdWavdFY" + "$" + "cooking13");
                list.add("УКРАШЕНИЕ ЛЮБОГО СТОЛА! СОЧНАЯ И НЕЖНАЯ РЫБА В ДУХОВКЕ! НОВОГОДНИЕ БЛЮДА 2019!" + "$" + "DkxojxXLXrM" + "$" + "cooking110");
                list.add("ЭТИ ВОЛШЕБНЫЕ КОТЛЕТКИ БУДУТ ЕСТЬ ВСЕ! Вкусно и Полезно - КОТЛЕТЫ из ИНДЕЙКИ с КАБАЧКОМ!" + "$" + "PxnqaqdT3iw" + "$" + "cooking14");
                list.add("КАБАЧКОВАЯ ПИЦЦА! Мое любимое блюдо из кабачков!" + "$" + "pLD-l761Qco" + "$" + "cooking15");
                list.add("НЕОБЫЧНАЯ МЯСНАЯ ЗАКУСКА, КОТОРУЮ ОЦЕНЯТ ВСЕ! ОЧЕНЬ ВКУСНАЯ!" + "$" + "qHQh51-LQiM" + "$" + "cooking16");
                list.add("СЪЕДАЕТСЯ СРАЗУ! ЛЮБИМОЕ СЕМЕЙНОЕ БЛЮДО - ЗАПЕКАНКА ИЗ КУРИНОГО ФАРША!" + "$" + "l8RiNv-3c8g" + "$" + "cooking17");
                list.add("ЭТО БЛЮДО В НАШЕЙ СЕМЬЕ ЛЮБЯТ ВСЕ! ПРОСТО, СЫТНО, ВКУСНО!" + "$" + "60q-KE16JjY" + "$" + "cooking18");
                list.add("МОЕ ЛЮБИМОЕ НОВОГОДНЕЕ БЛЮДО! ВКУСНЕЕ И СОЧНЕЕ КУРИЦЫ Я ЕЩЕ НЕ ЕЛА!" + "$" + "c1EY0Jc4OMk" + "$" + "cooking19");


            } else if (positioncall == 2) {
                // Category 2 keeps the fetched order and then appends its own fixed entries.
                for (int i = 0; i < tvChannels.size(); i++) {
                    list.add(tvChannels.get(i).getTv_channel_name() + "$" + tvChannels.get(i).getVideo_link()
                            + "$" + tvChannels.get(i).getThumbnail_link());
                }
                list.add("A Night At The Opera In Kremlin. Astrakhan, Russia" + "$" + "j4S4Qhuap08" + "$" + "travels1");
                list.add("Teriberka. The Edge of Russia! Northern Village." + "$" + "FasVVOXVqNo" + "$" + "travels2");
                list.add("Tash-Astyi. The Village Under The Rock. Bashkortostan, Russia" + "$" + "iJ-FOZlLBGk" + "$" + "travels8");
                list.add("Abandoned Soviet Kindergarten in Ufa, Russia. Full Tour Inside." + "$" + "NlXi-2otu7U" + "$" + "travels9");
                list.add("Street Water Standpipe in Russia" + "$" + "byuDqOQpmOc" + "$" + "travels10");
                list.add("YouTubers and InstaMamas at \"Arctic\" NoForum in Murmansk, North of Russia" + "$" + "HwZ23QgQVl4" + "$" + "travels3");
                list.add("Murmansk. North of Russia. Beyond The Arctic Circle." + "$" + "35NnCJTGkfY" + "$" + "travels4");
                list.add("\"Kol Gali\" Hotel Resort and SPA. Family Trip. (Bolgar, Republic of Tatarstan, Russia)" + "$" + "AsmFikVO_2w" + "$" + "travels5");
                list.add("Stalinist Architecture Soviet District in Ufa, Russia (Chernikovka)" + "$" + "y4V5c8bBgxk" + "$" + "travels6");
                list.add("How I Explored Tatarstan, Russia (Kazan, Sviyazhsk, Great Bolgar). Vlog" + "$" + "RCZrfJl-A_g" + "$" + "travels7");

            } else if (positioncall == 3) {
                // Categories 3, 4 and 5 show only the fetched rows; any index outside 0 to 5
                // matches no branch and leaves list empty.
                for (int i = 0; i < tvChannels.size(); i++) {
                    list.add(tvChannels.get(i).getTv_channel_name() + "$" + tvChannels.get(i).getVideo_link()
                            + "$" + tvChannels.get(i).getThumbnail_link());
                }
            } else if (positioncall == 4) {
                for (int i = 0; i < tvChannels.size(); i++) {
                    list.add(tvChannels.get(i).getTv_channel_name() + "$" + tvChannels.get(i).getVideo_link()
                            + "$" + tvChannels.get(i).getThumbnail_link());
                }

            } else if (positioncall == 5) {
                for (int i = 0; i < tvChannels.size(); i++) {
                    list.add(tvChannels.get(i).getTv_channel_name() + "$" + tvChannels.get(i).getVideo_link()
                            + "$" + tvChannels.get(i).getThumbnail_link());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Requires addCategories to have run first, because the adapter is given the
     * categoriesArrayList reference as it is at this point.
     */
    private void categoriesItem() {

        rvItemsCategories = findViewById(R.id.rvItemsCategories);
        // The adapter keeps this list reference, so later flag changes in onItemSelected show up
        // after notifyDataSetChanged.
        categoriesAdapter = new RvCategoriesAdapter(categoriesArrayList, this, this);
        final LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvItemsCategories.setLayoutManager(linearLayoutManager);
        rvItemsCategories.setAdapter(categoriesAdapter);
    }

    public void addCategories() {
        // Six entries are added; their index order (0 to 5) is the positioncall value that
        // categories() switches on.
        categoriesArrayList = new ArrayList<>();

        categoriesItem = new Categories();
        categoriesItem.setName(getString(R.string.All));
        // Only the first entry starts selected; every later entry starts unselected.
        categoriesItem.setSelectedItem(true);
        categoriesArrayList.add(categoriesItem);

        categoriesItem = new Categories();
        categoriesItem.setName(getString(R.string.Food));
        categoriesItem.setSelectedItem(false);
        categoriesArrayList.add(categoriesItem);

        categoriesItem = new Categories();
        categoriesItem.setName(getString(R.string.Travel_Wild));
        categoriesItem.setSelectedItem(false);
        categoriesArrayList.add(categoriesItem);

        categoriesItem = new Categories();
        categoriesItem.setName(getString(R.string.Music));
        categoriesItem.setSelectedItem(false);
        categoriesArrayList.add(categoriesItem);

        categoriesItem = new Categories();
        categoriesItem.setName(getString(R.string.News));
        categoriesItem.setSelectedItem(false);
        categoriesArrayList.add(categoriesItem);

        categoriesItem = new Categories();
        categoriesItem.setName(getString(R.string.Cartoon));
        categoriesItem.setSelectedItem(false);
        categoriesArrayList.add(categoriesItem);
    }

    private void showAlertDialog(String pMessage) {
        // Uses the app's AlertDialog style for the theme.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialog);
        alertDialogBuilder.setMessage(pMessage);
        // Back press or an outside tap also dismisses the dialog.
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The OK button only cancels the dialog; nothing is retried.
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public boolean isInternetAvailable() {
        // Returns false when there is no active network, and also when one exists but is not
        // connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @Override
    public void onItemSelected(String selectedItem, int position) {

        try {

            // The connection is checked first, so with no network neither a channel tap nor a
            // category tap takes effect.
            if (!isInternetAvailable()) {
                showAlertDialog("Internet connection not available");
            } else if (selectedItem.equals("Listing")) {
                positionCall = position;
                showInterstitial();
            } else {
                // Tapping the category that is already selected clears its flag, leaving no
                // category marked, but the list below is still rebuilt for that position.
                if (categoriesArrayList.get(position).getSelectedItem()) {
                    categoriesArrayList.get(position).setSelectedItem(false);
                } else {
                    // Otherwise exactly one flag is left set: the tapped index becomes true and
                    // every other index becomes false.
                    for (int i = 0; i < categoriesArrayList.size(); i++) {
                        if (i == position) {
                            categoriesArrayList.get(i).setSelectedItem(true);
                        } else {
                            categoriesArrayList.get(i).setSelectedItem(false);
                        }
                    }
                }
                // Falls back to building the adapter if categoriesItem did not create one; in the
                // usual flow it already exists and is only notified.
                if (categoriesAdapter == null) {
                    categoriesAdapter = new RvCategoriesAdapter(categoriesArrayList, this, this);
                    final LinearLayoutManager linearLayoutManager =
                            new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    rvItemsCategories.setLayoutManager(linearLayoutManager);
                    rvItemsCategories.setAdapter(categoriesAdapter);
                } else {
                    categoriesAdapter.notifyDataSetChanged();
                }
                // Rebuilds from the cached fetch. If no fetch has succeeded yet, completeList is
                // null, categories() catches the failure on size(), and the grid is bound to an
                // empty list.
                addRussiaRecord(position, completeList);
            }

        } catch (Exception e) {
            // Any exception here, including an index out of range, shows the same message as a
            // missing connection.
            Toast.makeText(getApplicationContext(), "Internet Not Available", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity's own teardown, while the view it belongs to
        // still exists.
        IronSource.destroyBanner(banner);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the lifecycle on to IronSource after the activity resumes.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause on to IronSource after the activity's own pause handling.
        IronSource.onPause(this);
    }


}
