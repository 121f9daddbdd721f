/*
 * Shows a vertical list of nine mantra entries, each built from five parallel lists (title,
 * drawable id, raw audio id, short text and long text) that onCreate fills and hands to the inner
 * MainAdapter. Tapping a row asks loadads to show an interstitial, and that call's callback starts
 * Play_Mnatra_Activity with the row's values as Intent extras. The back key also goes through an
 * interstitial and then opens a bottom-sheet exit dialog instead of leaving directly. Each
 * onResume asks the MyApp application object to load a banner into the adBanner container.
 */
package com.rentevan.meditation.music.mantra;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity{
    private CoordinatorLayout coordinatorLayout;
    /**
     * Image and MP3 hold resource ids (drawable and raw). They are read by position alongside
     * Title, Short_Dec and Long_Dec, so all five lists must keep the same length and order: row i
     * reads index i from each.
     */
    private ArrayList<Integer> Image,MP3;
    private RecyclerView rvMantra;
    private Typeface fontText;
    private ArrayList<String> Title,Short_Dec,Long_Dec;

    /**
     * Each long text is a transliterated verse wrapped in <b> tags, followed after <br><br> by an
     * English rendering. The HTML markup stays in the string and travels as the "long" extra.
     */
    public String sunLongDesc = "<b>japaakusuma sankaasham kaashyapeyam mahaaDhyuthima |</b><b> thamorima sarvapaapaghanam praNamaami dhivaakarama ||</b><br><br>I pray to the Sun, the day-maker, destroyer of all sins, the enemy of darkness, of great brilliance, the descendent of Kaashyapa, the one who shines like the japaa flower.";

    public String moonLongDesc ="<b>dhaDhishankha thushaaraabham ksheerodhaarnava sambhavama |</b><b>namaami shashinam somam shambhormukuta bhooshanama ||</b><br><br>I pray to the Moon who shines coolly like curds or a white shell, who arose from the ocean of milk, who has a hare on him, Soma, who is the ornament of Shiva's hair.";

    public String marsLongDesc = "<b>Dharanee garbha sambhoothama vidhyuthkaanthi samaprabhama |</b><b>kumaaram shakthihastham tham mangalam pramamaamyahama ||</b><br><br>I pray to Mars, born of Earth, who shines with the same brilliance as lightning, the young man who carries a spear";

    public String mercuryLongDesc = "<b>priyaangu kalikaashyaamam rupena prathimam budhama |</b><b>saumyam saumyagunopetham thvam budham pranamaamyahama ||</b><br><br>I pray to Mercury, dark like the bud of millet, of unequalled beauty,gentle and agreeable.";

    public String jupiterLongDesc = "<b>Dhevaanaamcha Rishinaamcha gurukaanchana sannibhama |</b><b>budhdhir bhootham thrilokesham thvam namaami brihaspathima ||</b><br><br>I pray to Jupiter, the teacher of gods and rishis, intellect incarnate, lord of the three worlds.";

    public String venusLongDesc = "<b>Himakundha mrinaalaabham dhaithyaanaam paramam guruma |</b><b>sarvashaasthra pravakthaaram bhaargavam pranamaamyahama ||</b><br><br>I pray to Venus, the utimate preceptor of demons, promulgator of all learning, he who shines like the fiber of snow-white jasmine.";

    public String saturnLongDesc = "<b>neelaanjana samaabhaasam raviputhram yamaagrajama |</b><b>Chaayaa maarthaanda sambhootham tvam namaami shanaishcharam ||</b><br><br>I pray to Saturn, the slow moving, born of Shade and Sun, the elder brother of Yama, the offspring of Sun, he who has the appearance of black collyrium.";

    public String rahuLongDesc = "<b>ardhakaayam mahaaveerama chandhraadhithya vimardhanama |</b><b>simhikaa garbha saMbhootham thvam raahum pranamaamyaham ||</b><br><br>I pray to Rahu, having half a body, of great bravery, the eclipser of the Moon and the Sun, born of Simhikaa.";

    public String ketuLongDesc = "phalaasha pushpsankaashaM thaarakaagraha masthakama |<br>"+
            "raudhraM raudhraathmakaM ghoraM tvam kethuM<br>"+
            "praNamaaMyaham||<br>"+
            "I pray to Ketu, who has the appearance of Palaasha flower, the head of<br>"+
            "stars and planets, fierce and terrifying.";



    /**
     * Each short text is written as Unicode escapes, with its two verse lines split by a <br> tag.
     * It is sent as the "short" extra.
     */
    public String sunShortDesc = "\u091c\u092a\u093e\u0915\u0941\u0938\u0941\u092e \u0938\u0902\u0915\u093e\u0936\u0902 \u0915\u093e\u0936\u094d\u092f\u092a\u0947\u092f\u0902 \u092e\u0939\u0926\u094d\u092f\u0941\u0924\u093f\u092e\u094d<br>\u0924\u092e\u094b\u093d\u0930\u093f\u092e \u0938\u0930\u094d\u0935\u092a\u093e\u092a\u0918\u094d\u0928\u0902 \u092a\u094d\u0930\u0923\u0924\u094b\u093d\u0938\u094d\u092e\u093f \u0926\u093f\u0935\u093e\u0915\u0930\u092e\u094d |";

    public String moonShortDesc = "\u0926\u0927\u093f\u0936\u0923 \u0916\u0924\u0941\u0937\u093e\u0930\u093e\u092d\u0902 \u0915\u094d\u0936\u0940\u0930\u094b\u0926\u093e\u0930\u094d\u0923\u0935 \u0938\u0902\u092d\u0935\u092e\u094d<br>\u0928\u092e\u093e\u092e\u093f \u0936\u0936\u093f\u0928\u0902 \u0938\u094b\u092e\u0902 \u0936\u092e\u094d\u092d\u094b\u0930\u094d\u092e\u0941\u0915\u0941\u091f \u092d\u0942\u0937\u0923\u092e\u094d |";

    public String marsShortDesc = "\u0927\u0930\u0923\u0940 \u0917\u0930\u094d\u092d \u0938\u0902\u092d\u0942\u0924\u0902 \u0935\u093f\u0926\u094d\u092f\u0941\u0924\u094d\u0915\u093e\u0928\u094d\u0924\u093f\u0938\u092e\u092a\u094d\u0930\u092d\u092e\u094d<br>\u0915\u0941\u092e\u093e\u0930\u0902 \u0936\u0915\u094d\u0924\u093f\u0939\u0938\u094d\u0924\u0902 \u091a \u092e\u0923\u0917\u0932\u0902 \u092a\u094d\u0930\u0923\u092e\u093e\u092e\u094d\u092f\u0939\u092e\u094d |";

    public String mercuryShortDesc = "\u092a\u094d\u0930\u093f\u092f\u0919\u0917\u0941 \u0915\u0932\u093f\u0915\u093e\u0936\u094d\u092f\u093e\u092e\u0902 \u0930\u0942\u092a\u0947\u0923\u093e \u092a\u094d\u0930\u0924\u093f\u092e\u0902 \u092c\u0941\u0927\u092e\u094d<br>\u0938\u094c\u092e\u094d\u092f\u0902 \u0938\u094c\u092e\u094d\u092f\u0917\u0941\u0923\u094b\u092a\u0947\u0924\u0902 \u0924\u0902 \u092c\u0941\u0927\u0902 \u092a\u094d\u0930\u0923\u092e\u093e\u092e\u094d\u092f\u0939\u092e\u094d |";

    public String jupiterShortDesc = "\u0926\u0947\u0935\u093e\u0928\u093e\u0902 \u091a \u090b\u0937\u0940\u0923\u093e\u0902 \u091a \u0917\u0941\u0930\u0941\u0902 \u0915\u093e\u091c\u094d\u091e\u094d\u091a\u0928 \u0938\u0902\u0928\u093f\u092d\u092e\u094d<br>\u092c\u0941\u0926\u094d\u0927\u093f\u092d\u0942\u0924\u0902 \u0924\u094d\u0930\u093f\u0932\u094b\u0915\u0947\u0936\u0902 \u0924\u0902 \u0928\u092e\u093e\u092e\u093f \u092c\u0943\u0939\u0938\u094d\u092a\u0924\u093f\u092e\u094d |";

    public String venusShortDesc = "\u0939\u093f\u092e\u0915\u0941\u0928\u094d\u0926 \u092e\u0943\u0923\u093e\u0932\u093e\u092d\u0902 \u0926\u0948\u0924\u094d\u092f\u093e\u0928\u093e\u0902 \u092a\u0930\u092e\u0902 \u0917\u0941\u0930\u0941\u092e\u094d<br>\u0938\u0930\u094d\u0935\u0936\u093e\u0938\u094d\u0924\u094d\u0930 \u092a\u094d\u0930\u0935\u0915\u094d\u0924\u093e\u0930\u0902 \u092d\u093e\u0930\u094d\u0917\u0935\u0902 \u092a\u094d\u0930\u0923\u092e\u093e\u092e\u094d\u092f\u0939\u092e\u094d |";

    public String saturnShortDesc = "\u0928\u0940\u0932\u093e\u0902\u091c\u0928 \u0938\u092e\u093e\u092d\u093e\u0938\u0902 \u0930\u0935\u093f\u092a\u0941\u0924\u094d\u0930\u0902 \u092f\u092e\u093e\u0917\u094d\u0930\u091c\u092e\u094d<br>\u091b\u093e\u092f\u093e \u092e\u093e\u0930\u094d\u0924\u0923\u094d\u0921\u0938\u0902\u092d\u0942\u0924\u0902 \u0924\u0902 \u0928\u092e\u093e\u092e\u093f \u0936\u0928\u0948\u0936\u094d\u091a\u0930\u092e\u094d |";

    public String rahuShortDesc = "\u0905\u0930\u094d\u0927\u0915\u093e\u092f\u0902 \u092e\u0939\u093e\u0935\u0940\u0930\u094d\u092f\u0902 \u091a\u0928\u094d\u0926\u094d\u0930\u093e\u0926\u093f\u0924\u094d\u092f \u0935\u093f\u092e\u0930\u094d\u0926\u0928\u092e\u094d<br>\u0938\u093f\u0902\u0939\u093f\u0915\u093e \u0917\u0930\u094d\u092d \u0938\u0902\u092d\u0942\u0924\u0902 \u0924\u0902 \u0930\u093e\u0939\u0941\u0902 \u092a\u094d\u0930\u0923\u092e\u093e\u092e\u094d\u092f\u0939\u092e\u094d |";

    public String ketuShortDesc = "\u092a\u0932\u093e\u0936 \u092a\u0941\u0937\u094d\u092a\u0938\u0902\u0915\u093e\u0936\u0902 \u0924\u093e\u0930\u0915\u093e\u0917\u094d\u0930\u0939 \u092e\u0938\u094d\u0924\u0915\u092e\u094d<br>\u0930\u094c\u0926\u094d\u0930\u0902 \u0930\u094c\u0926\u094d\u0930\u093e\u0924\u094d\u092e\u0915\u0902 \u0918\u094b\u0930\u0902 \u0924\u0902 \u0915\u0947\u0924\u0941\u0902 \u092a\u094d\u0930\u0923\u092e\u093e\u092e\u094d\u092f\u0939\u092e\u094d |";

    @Override
    public void onBackPressed() {
        loadads.isAdsLastShow=true;
        loadads.getInstance().displayInterstitial(MainActivity.this, new loadads.MyCallback() {
            @Override
            public void callbackCall() {
                showDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.abs_layout);
        TextView textviewTitle = getSupportActionBar().getCustomView().findViewById(R.id.tvTitle);
        textviewTitle.setText(getResources().getString(R.string.app_name));
        fontText = Typeface.createFromAsset(getAssets(), "Pacifico.ttf");
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        Title = new ArrayList<>();
        Image = new ArrayList<>();
        MP3 = new ArrayList<>();

        Short_Dec = new ArrayList<>();
        Long_Dec = new ArrayList<>();
        // The order of these adds fixes each row's index. For example, index 2 reads
        // "Mangal(Mars)", R.raw.mangal, marsShortDesc, marsLongDesc and R.drawable.b3. An entry
        // added to one list must go in at the same place in all five.
        Title.add("Surya(Sun)");
        Title.add("Chandra(Moon)");
        Title.add("Mangal(Mars)");
        Title.add("Budha(Mercury)");
        Title.add("Guru(Jupiter)");
        Title.add("Sukhra(Venus )");
        Title.add("Shani(Saturn)");
        Title.add("Rahu");
        Title.add("Kethu");

        MP3.add(R.raw.surya);
        MP3.add(R.raw.chandra);
        MP3.add(R.raw.mangal);
        MP3.add(R.raw.budha);
        MP3.add(R.raw.guru);
        MP3.add(R.raw.shukra);
        MP3.add(R.raw.shani);
        MP3.add(R.raw.rahu);
        MP3.add(R.raw.ketu);

        Short_Dec.add(sunShortDesc);
        Short_Dec.add(moonShortDesc);
        Short_Dec.add(marsShortDesc);
        Short_Dec.add(mercuryShortDesc);
        Short_Dec.add(jupiterShortDesc);
        Short_Dec.add(venusShortDesc);
        Short_Dec.add(saturnShortDesc);
        Short_Dec.add(rahuShortDesc);
        Short_Dec.add(ketuShortDesc);

        Long_Dec.add(sunLongDesc);
        Long_Dec.add(moonLongDesc);
        Long_Dec.add(marsLongDesc);
        Long_Dec.add(mercuryLongDesc);
        Long_Dec.add(jupiterLongDesc);
        Long_Dec.add(venusLongDesc);
        Long_Dec.add(saturnLongDesc);
        Long_Dec.add(rahuLongDesc);
        Long_Dec.add(ketuLongDesc);

        // getItemCount uses the size of this list. If any other list were shorter than Image,
        // binding or tapping its last rows would throw IndexOutOfBoundsException.
        Image.add(R.drawable.b1);
        Image.add(R.drawable.b2);
        Image.add(R.drawable.b3);
        Image.add(R.drawable.b4);
        Image.add(R.drawable.b5);
        Image.add(R.drawable.b6);
        Image.add(R.drawable.b7);
        Image.add(R.drawable.b8);
        Image.add(R.drawable.b9);
        rvMantra = findViewById(R.id.rvMantra);
        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rvMantra.setLayoutManager(mLayoutManager);
        // The adapter stores references to these lists, not copies. Changing a list later changes
        // what the adapter reads, but nothing here calls notifyDataSetChanged to redraw the rows.
        rvMantra.setAdapter(new MainAdapter(getApplicationContext(), Title, Image, MP3, Short_Dec, Long_Dec));

    }

    @Override
    public void onResume() {
        super.onResume();
        showBannerAds();
    }

    public void showBannerAds() {
        LinearLayout adContainer = findViewById(R.id.adBanner);
        // The cast assumes the application object is MyApp; any other Application class would
        // throw ClassCastException here. loadBanner receives this activity and the container it
        // should fill.
        MyApp myApp=(MyApp) getApplicationContext();
        myApp.loadBanner(this,adContainer);
    }

    public void showDialog() {
        // The sheet is built anew on each call and held only in local variables and the two click
        // listeners.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        dialog.setContentView(view);
        // Touches outside the sheet leave it open, so the dialog stays until one of its controls
        // handles it.
        dialog.setCanceledOnTouchOutside(false);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        dialog.show();
        LinearLayout llExit = view.findViewById(R.id.llExit);
        Button btnExit = view.findViewById(R.id.btnExit);
        // The llExit container and btnExit do the same thing. Each cancels the dialog, then
        // finishAffinity closes this activity and any activities below it in the task that share
        // its affinity.
        llExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                finishAffinity();
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                finishAffinity();

            }
        });
    }


    /**
     * Non-static inner class, so startActivity and getApplicationContext inside it resolve to the
     * enclosing MainActivity. The interstitial on a tap is shown against MainActivity.this.
     */
    public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<String> titles,shortDescs,longDescs;
        public ArrayList<Integer> images,sounds;
        public Context context;

        /**
         * Keeps the list references exactly as passed. Every list is expected to be index-aligned
         * with images, because each list is read with the same position.
         */
        public MainAdapter(Context applicationContext, ArrayList<String> titles, ArrayList<Integer> images, ArrayList<Integer> sounds, ArrayList<String> shortDescs, ArrayList<String> longDescs) {
            this.context=applicationContext;
            this.titles=titles;
            this.images=images;
            this.sounds=sounds;
            this.shortDescs=shortDescs;
            this.longDescs=longDescs;
        }



        @Override
        public int getItemCount() {
            // Row count comes only from images, so that list decides how many rows exist and how
            // far the other lists are indexed.
            return images.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            // The cast holds because onCreateViewHolder returns only SampleViewHolder instances.
            final SampleViewHolder holder = (SampleViewHolder) viewHolder;
            // Glide loads the drawable id with a center crop and shows ic_launcher until the load
            // finishes. Because context here is the application context, the request is not tied
            // to this activity's lifecycle.
            Glide.with(context)
                    .load(images.get(i))
                    .placeholder(R.drawable.ic_launcher)
                    .apply(new RequestOptions().centerCrop())
                    .into(holder.imageView);
            holder.titleView.setText(titles.get(i));

            holder.rootView.setTag(i);
            // Each bind replaces the previous listener. A recycled row therefore always opens the
            // entry for the position it was last bound to, captured here as the final i.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // The next screen opens only from inside the callback. If loadads does not
                    // call callbackCall, the tap has no visible result.
                    loadads.getInstance().displayInterstitial(MainActivity.this, new loadads.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent open_play_activty = new Intent(getApplicationContext(), Play_Mnatra_Activity.class);
                            // These extra keys must match the ones Play_Mnatra_Activity reads. The
                            // image and sound are passed as int resource ids, and the three texts
                            // as strings that still contain their HTML tags.
                            open_play_activty.putExtra("backgroundImage", images.get(i));
                            open_play_activty.putExtra("sounds", sounds.get(i));
                            open_play_activty.putExtra("title", titles.get(i));
                            open_play_activty.putExtra("short", shortDescs.get(i));
                            open_play_activty.putExtra("long", longDescs.get(i));
                            // This resolves to MainActivity.startActivity, so the new screen
                            // starts from the activity, not from the application context used to
                            // build the Intent.
                            startActivity(open_play_activty);
                        }
                    });

                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The row is inflated with attachToRoot false because RecyclerView attaches row views
            // itself. The parent is still passed so the layout params declared in recycler_row
            // apply.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_row, viewGroup, false);
            return new SampleViewHolder(v);
        }

        public long getItemId(int position) {
            return 0;
        }



        public class SampleViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout rootView ;
            public ImageView imageView ;
            public TextView titleView;

            /**
             * The rootView, imageView and title ids must exist in recycler_row. Otherwise
             * findViewById returns null, and the first setTag, into or setText call in
             * onBindViewHolder fails with a NullPointerException.
             */
            public SampleViewHolder ( View v ) {
                super( v );
                rootView = v.findViewById(R.id.rootView) ;
                imageView = v.findViewById(R.id.imageView) ;
                titleView = v.findViewById(R.id.title) ;
            }
        }
    }
}
