/*
 * Shows one recipe's image, title, ingredients and details, taken from parallel lists in AppState,
 * and drives the host activity's favourite, share and language buttons while the recipe is on
 * screen. onCreate loads an interstitial ad and a native ad, creates the language dialog and binds
 * the language button. onCreateView fills the views and builds the share text. Each onResume
 * records the view through DbHelper, reads the favourite state into AppState.isRated and rebinds
 * the share and favourite buttons, and onPause hides them again. A language chosen in the dialog
 * starts an ML Kit translation that rewrites the three text views in place and sets a flag, which
 * the next press of the language button turns into the source language.
 */
package com.evreno.organizewedding;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

public class RecipeDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * The three views that the translate methods both read and overwrite, so after a translation
     * they hold the translated text, not the text loaded in onCreateView.
     */
    TextView detailText, ingredientsText, titleText;
    ImageView recipeImage;
    /**
     * Created once in onCreate; showLanguageDialog sets its content view and click listeners again
     * each time it is opened.
     */
    Dialog languageDialog;
    View rootView;
    /**
     * The native ad currently on screen, kept so that a newer ad or onDestroy can destroy it.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Key for DbHelper's viewed and favourite calls; set in onCreateView, so onResume and the
     * favourite listeners depend on that having run first.
     */
    String recipeName;
    /**
     * Static, so one interstitial is shared by every instance of this fragment; each onCreate
     * replaces it with a new object.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Built in onCreateView from the loaded texts; the translate methods change only the text
     * views, so sharing sends the untranslated text.
     */
    StringBuilder shareText;

    /**
     * Binds each asset of a loaded native ad to its child view in the inflated ad_unified layout.
     * Every child is first registered on adView and then filled. Assets that are null are hidden:
     * most use INVISIBLE, which keeps their space in the layout, but the icon uses GONE, which
     * collapses it. The casts assume the layout's view types (TextView, Button, ImageView,
     * RatingBar), and a different type would throw ClassCastException. setNativeAd runs last, once
     * every view has been registered and filled.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd,
                                      UnifiedNativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Headline and media content are set without null checks, unlike the optional assets that
        // follow.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Missing optional assets are hidden.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating gives a Double that the RatingBar takes as a float; for example 4.5
        // becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the native ad with its view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one native ad with the unit id from the string resources. The loaded callback runs
     * later, on its own schedule, so it first checks that the fragment still has a view. On
     * arrival it destroys the previous ad, keeps the new one, inflates and fills a fresh ad view,
     * and puts it in fl_adplaceholder in place of whatever was there. This is called from
     * onCreate, before onCreateView, so the placeholder can only be found once the view has been
     * built.
     */
    private void loadNativeAd()
    {
        AdLoader.Builder builder = new AdLoader.Builder(getContext(),
                getString(R.string.ADMOB_NATIVE_ADS_UNIT_ID));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The screen was left before the ad arrived, so there is no placeholder for it.
                if (getView() == null) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // Destroying the ad being replaced before the field is overwritten releases it;
                // after the overwrite, neither this method nor onDestroy holds a reference to it.
                if (nativeAd != null)
                    nativeAd.destroy();
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = getView().findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent because it is attached to the frame layout a few lines
                // below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateNativeAdView(unifiedNativeAd, adView);
                // Clearing the placeholder first means it holds at most one ad view, even when
                // several ads arrive in turn.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        // Default native ad options; nothing is customised.
        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        builder.withNativeAdOptions(adOptions);

        // On a failed load nothing happens: the placeholder keeps its layout contents and no retry
        // is made.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Load failures are ignored.
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }//loadNative ad

    /**
     * Loads a new request into the shared static interstitial. It runs from onCreate and again
     * from onAdClosed, so after each close the next ad is already loading.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("my test device ID blabla").build();
        interstitialAd.loadAd(adRequest);
    }//InterstitialAd.


    /**
     * Runs on every resume, not only the first, so recordViewed is called again each time the
     * screen comes back into view. It shows the three shared buttons in the host activity and
     * binds the share and favourite listeners here, where they capture this fragment's recipeName
     * and shareText.
     */
    @Override
    public void onResume() {
        super.onResume();
        DbHelper dbHelper = new DbHelper(getContext());
        dbHelper.recordViewed(recipeName);
        MainActivity.favouriteButton.setVisibility(View.VISIBLE);
        MainActivity.shareButton.setVisibility(View.VISIBLE);
        MainActivity.languageButton.setVisibility(View.VISIBLE);
        // Sends shareText as plain text, with the app name as subject, through a system chooser
        // titled "Share via".
        MainActivity.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText.toString());
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        // The icon mirrors the database, through AppState.isRated.
        AppState.isRated = dbHelper.isFavourite(recipeName);
        if (AppState.isRated) {
            MainActivity.favouriteButton.setImageResource(R.drawable.redheart);
        } else {
            MainActivity.favouriteButton.setImageResource(R.drawable.favwhite);
        }//IsRated.
        // The header shows the recipes title string, whichever language the body text is in.
        MainActivity.headerTitle.setText(getResources().getString(R.string.txt_title_Recipes));
        // Flips AppState.isRated and then updates the database, the toast and the icon in the same
        // branch, so the flag, the stored state and the icon stay in step. Example: with isRated
        // false, addFavourite runs, the flag becomes true and the red heart is shown.
        MainActivity.favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DbHelper mydb = new DbHelper(getContext());
                if (AppState.isRated) {
                    AppState.isRated = false;
                    mydb.removeFavourite(recipeName);
                    Toast.makeText(getContext(), "Removed from Favourites", Toast.LENGTH_LONG).show();
                    MainActivity.favouriteButton.setImageResource(R.drawable.favwhite);
                } else {
                    AppState.isRated = true;
                    mydb.addFavourite(recipeName);
                    Toast.makeText(getContext(), "Added to Favourites", Toast.LENGTH_LONG).show();
                    MainActivity.favouriteButton.setImageResource(R.drawable.redheart);
                }
            }
        });
    }


    /**
     * Hides the shared buttons so that they do not stay visible on screens that follow this one.
     */
    @Override
    public void onPause() {
        super.onPause();
        MainActivity.favouriteButton.setVisibility(View.GONE);
        MainActivity.shareButton.setVisibility(View.GONE);
        MainActivity.languageButton.setVisibility(View.GONE);
        // isRated is cleared on every pause; onResume reads it again from the database.
        AppState.isRated = false;
    }

    // Toggles the recipe's favourite state.
    @Override
    public void onClick(View v) {
        // Runs the same toggle as the favourite listener bound in onResume; both read and write
        // AppState.isRated, so whichever one runs keeps the flag matching the database.
        DbHelper mydb = new DbHelper(getContext());
        if (AppState.isRated) {
            AppState.isRated = false;
            mydb.removeFavourite(recipeName);
            Toast.makeText(getContext(), "Removed from Favourites", Toast.LENGTH_LONG).show();
            MainActivity.favouriteButton.setImageResource(R.drawable.favwhite);
        } else {
            AppState.isRated = true;
            mydb.addFavourite(recipeName);
            Toast.makeText(getContext(), "Added to Favourites", Toast.LENGTH_LONG).show();
            MainActivity.favouriteButton.setImageResource(R.drawable.redheart);
        }

    }

    /**
     * Sets the dialog's layout, then wires each of the four language images to start its
     * translation and dismiss the dialog, and wires the close image to only dismiss it. The
     * translation runs asynchronously, so the dialog closes before any text changes. The source
     * language must already be in AppState.language, which the language button sets before it
     * calls this method.
     */
    public void showLanguageDialog() {

        languageDialog.setContentView(R.layout.select_language);
        // A transparent window background lets the select_language layout supply its own
        // background instead of the dialog's default frame.
        languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView englishLanguage = languageDialog.findViewById(R.id.englishLanguage);
        ImageView urduLanguage = languageDialog.findViewById(R.id.urdulanguage);
        ImageView arabicLanguage = languageDialog.findViewById(R.id.arabicLanguage);
        ImageView hindiLanguage = languageDialog.findViewById(R.id.hindilanguage);
        ImageView imgClose = languageDialog.findViewById(R.id.img_close);
        hindiLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateToHindi();
                languageDialog.dismiss();
            }
        });//hindiLanguage.
        arabicLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateToArabic();
                languageDialog.dismiss();

            }
        }); //arabicLanguage.
        urduLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                translateToUrdu();
                languageDialog.dismiss();

            }

        });
        //urduLanguage.
        englishLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                translateToEnglish();
                languageDialog.dismiss();

            }
        });
        //englishLanguage.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageDialog.dismiss();
            }
        });//ImageClose.
        languageDialog.show();
    }//showLanguageDialog.
    /**
     * Builds a translator from AppState.language to Arabic and downloads the model first if it is
     * not on the device; the download conditions builder is left with nothing set. Once the model
     * is ready, the current text of the title, ingredients and detail views is translated in three
     * independent requests, and each result replaces its view as it arrives, so the views can
     * update in any order. A failed download shows a toast; a failed translation has no listener
     * and leaves its view as it was. Example: with Urdu on screen and the button pressed,
     * AppState.language is Urdu, so this translates Urdu to Arabic.
     */
    public void translateToArabic() {
        TranslatorOptions translatorOptions = new TranslatorOptions
                .Builder()
                .setSourceLanguage(TranslateLanguage.fromLanguageTag(AppState.language))
                .setTargetLanguage(TranslateLanguage.ARABIC)
                .build();

        // A new translator client is created on each call, from the options built above.
        Translator translator = Translation.getClient(translatorOptions);

        DownloadConditions downloadConditions = new DownloadConditions
                .Builder()
                .build();

        translator.downloadModelIfNeeded(downloadConditions)
                .addOnSuccessListener(
                        new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void v) {
                                // The toast appears only after the model is ready, just before the
                                // three translations start.
                                Toast.makeText(getContext(),
                                        "Please Wait!!! \n First Time It's take some time.\n Converting.....",
                                        Toast.LENGTH_LONG)
                                        .show();
                                // Reads the view's current text, so a second translation starts
                                // from whatever language is now shown, not from the original text.
                                translator.translate(titleText.getText().toString())
                                        .addOnSuccessListener(
                                                new OnSuccessListener<String>() {
                                                    @Override
                                                    public void onSuccess(String s) {
                                                        titleText.setText(s);
                                                    }
                                                });

                                translator.translate(ingredientsText.getText().toString())
                                        .addOnSuccessListener(new OnSuccessListener<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                ingredientsText.setText(s);
                                            }
                                        });
                                // The flag below is set as soon as the three requests are started,
                                // not when they complete, so it can be set while the views still
                                // show the old text.
                                translator.translate(detailText.getText().toString())
                                        .addOnSuccessListener(new OnSuccessListener<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                detailText.setText(s);
                                            }
                                        });

                                // Setting AppState.isArabicShown is what makes the language button
                                // treat Arabic as the source language for the next translation.
                                AppState.isArabicShown = true;

                            }
                        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(getContext(),
                        "Language Downloading Failed.. Please Try Again",
                        Toast.LENGTH_SHORT)
                        .show();

            }
        });
    }//translateToArabic.

    /**
     * Same flow as translateToArabic, with English as the target and without the waiting toast:
     * download the model if needed, then translate the three views independently and set
     * isEnglishShown. Example: after a Hindi translation and a press of the language button,
     * AppState.language is Hindi, so this translates the shown text from Hindi back to English.
     */
    public void translateToEnglish() {
        TranslatorOptions translatorOptions = new TranslatorOptions
                .Builder()
                .setSourceLanguage(TranslateLanguage.fromLanguageTag(AppState.language))
                .setTargetLanguage(TranslateLanguage.ENGLISH)
                .build();

        Translator translator = Translation.getClient(translatorOptions);

        DownloadConditions downloadConditions = new DownloadConditions
                .Builder()
                .build();

        // A failed download leaves isEnglishShown false, so on the next button press
        // AppState.language keeps its previous value.
        translator.downloadModelIfNeeded(downloadConditions)
                .addOnSuccessListener(
                        new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void v) {

                                translator.translate(titleText.getText().toString())
                                        .addOnSuccessListener(
                                                new OnSuccessListener<String>() {
                                                    @Override
                                                    public void onSuccess(String s) {
                                                        titleText.setText(s);
                                                    }
                                                });

                                translator.translate(ingredientsText.getText().toString())
                                        .addOnSuccessListener(new OnSuccessListener<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                ingredientsText.setText(s);
                                            }
                                        });
                                translator.translate(detailText.getText().toString())
                                        .addOnSuccessListener(new OnSuccessListener<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                detailText.setText(s);
                                            }
                                        });
                                // Setting AppState.isEnglishShown is what makes the language button
                                // treat English as the source language for the next translation,
                                // unless an earlier flag in its order is also set.
                                AppState.isEnglishShown = true;
                            }
                        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(getContext(),
                        "Language Downloading Failed.. Please Try Again",
                        Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }//translateToEnglish.
    /**
     * Same flow as translateToArabic, with Hindi as the target: toast, three independent
     * translations of the shown text, then isHindiShown is set.
     */
    public void translateToHindi() {
        TranslatorOptions translatorOptions = new TranslatorOptions
                .Builder()
                .setSourceLanguage(TranslateLanguage.fromLanguageTag(AppState.language))
                .setTargetLanguage(TranslateLanguage.HINDI)
                .build();

        // A new client is created per call; its source is whatever language the last press of the
        // language button selected.
        Translator translator = Translation.getClient(translatorOptions);

        DownloadConditions downloadConditions = new DownloadConditions
                .Builder()
                .build();

        translator.downloadModelIfNeeded(downloadConditions)
                .addOnSuccessListener(
                        new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void v) {
                                Toast.makeText(getContext(),
                                        "Please Wait!!! \n First Time It's take some time.\n Converting.....",
                                        Toast.LENGTH_LONG).show();
                                translator.translate(titleText.getText().toString())
                                        .addOnSuccessListener(
                                                new OnSuccessListener<String>() {
                                                    @Override
                                                    public void onSuccess(String s) {
                                                        titleText.setText(s);
                                                    }
                                                });

                                translator.translate(ingredientsText.getText().toString())
                                        .addOnSuccessListener(new OnSuccessListener<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                ingredientsText.setText(s);
                                            }
                                        });
                                translator.translate(detailText.getText().toString())
                                        .addOnSuccessListener(new OnSuccessListener<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                detailText.setText(s);
                                            }
                                        });

                                // Setting AppState.isHindiShown is what makes the language button
                                // treat Hindi as the source language for the next translation.
                                AppState.isHindiShown = true;

                            }
                        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(getContext(),
                        "Language Downloading Failed.. Please Try Again",
                        Toast.LENGTH_SHORT)
                        .show();

            }
        });

    }//translateToHindi.

    /**
     * Same flow as translateToArabic, with Urdu as the target: toast, three independent
     * translations of the shown text, then isUrduShown is set.
     */
    public void translateToUrdu() {
        TranslatorOptions translatorOptions = new TranslatorOptions
                .Builder()
                .setSourceLanguage(TranslateLanguage.fromLanguageTag(AppState.language))
                .setTargetLanguage(TranslateLanguage.URDU)
                .build();

        // A new client is created per call; its source is whatever language the last press of the
        // language button selected.
        Translator translator = Translation.getClient(translatorOptions);

        DownloadConditions downloadConditions = new DownloadConditions
                .Builder()
                .build();

        translator.downloadModelIfNeeded(downloadConditions)
                .addOnSuccessListener(
                        new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void v) {
                                Toast.makeText(getContext(),
                                        "Please Wait!!! \n First Time It's take some time.\n Converting.....",
                                        Toast.LENGTH_LONG)
                                        .show();

                                translator.translate(titleText.getText().toString())
                                        .addOnSuccessListener(
                                                new OnSuccessListener<String>() {
                                                    @Override
                                                    public void onSuccess(String s) {
                                                        titleText.setText(s);
                                                    }
                                                });

                                translator.translate(ingredientsText.getText().toString())
                                        .addOnSuccessListener(new OnSuccessListener<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                ingredientsText.setText(s);
                                            }
                                        });
                                translator.translate(detailText.getText().toString())
                                        .addOnSuccessListener(new OnSuccessListener<String>() {
                                            @Override
                                            public void onSuccess(String s) {
                                                detailText.setText(s);
                                            }
                                        });
                                // Setting AppState.isUrduShown is what makes the language
                                // button treat Urdu as the source language for the next
                                // translation.
                                AppState.isUrduShown = true;

                            }
                        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(getContext(),
                        "Language Downloading Failed.. Please Try Again",
                        Toast.LENGTH_SHORT)
                        .show();

            }
        });

    }//translateToUrdu.

    /**
     * Runs before onCreateView. Sets up the shared interstitial with a listener that reloads it
     * after each close, starts loading both ads, creates the language dialog, and binds the host's
     * language button once per fragment creation, unlike the share and favourite buttons, which
     * are rebound on every resume.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is passed as context; the static field is replaced here, so any earlier
        // instance of this fragment loses its ad.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
        // Whenever this listener's onAdClosed() is called, loadInterstitialAd runs again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
            }
        });
        loadInterstitialAd();
        loadNativeAd();
        languageDialog = new Dialog(getActivity());
        MainActivity.languageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags are checked in the order Urdu, Hindi, Arabic, English, so if more than
                // one is set the earlier one wins. The chosen tag becomes AppState.language, which
                // each translateTo... method uses as the source language, and the flags are then
                // cleared. This lets a second translation start from the language now on screen.
                if (AppState.isUrduShown) {
                    AppState.language = TranslateLanguage.URDU;
                } else if (AppState.isHindiShown) {
                    AppState.language = TranslateLanguage.HINDI;
                } else if (AppState.isArabicShown) {
                    AppState.language = TranslateLanguage.ARABIC;
                } else if (AppState.isEnglishShown) {
                    AppState.language = TranslateLanguage.ENGLISH;
                }
                // The button press clears all flags before each dialog opens, so normally at most
                // one is set. Example: after Hindi is picked, isHindiShown is true; the next press
                // sets AppState.language to Hindi and clears it, so picking Urdu then translates
                // Hindi to Urdu. If no flag is set, for instance after a failed download,
                // AppState.language keeps its previous value.
                AppState.isUrduShown = AppState.isHindiShown = AppState.isArabicShown = AppState.isEnglishShown = false;
                showLanguageDialog();//Select the language.
            }
        });
    }//onCreate

    /**
     * Destroys the native ad still held before the fragment goes away; ads that were replaced
     * earlier were destroyed in the load callback.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null)
            nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Inflates the layout, looks up the views, applies fonts from assets, resets the translation
     * state, and fills the views from AppState. There are two index schemes. When opened from
     * favourites, selectedRecipeIndex is one-based, so 1 is subtracted; otherwise selectedTab is
     * used as a zero-based index. Example: selectedRecipeIndex 3 and selectedTab 2 both select
     * element 2. imageResIds, detailList, ingredientsList and nameList must be in the same order
     * and hold the index, or an out-of-bounds exception is thrown.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.detailsfragment, container, false);
        // A new builder on each view creation, so a rebuilt view does not append to the text from
        // an earlier one.
        shareText = new StringBuilder();
        detailText = rootView.findViewById(R.id.recepiedetail);
        ingredientsText = rootView.findViewById(R.id.ingredients);
        titleText = rootView.findViewById(R.id.recipeTitle);
        recipeImage = rootView.findViewById(R.id.recepieimage);
        //font style
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "english.ttf");
        Typeface headingTypeface = Typeface.createFromAsset(getContext().getAssets(), "englishheading.ttf");
        detailText.setTypeface(typeface);
        ingredientsText.setTypeface(typeface);
        titleText.setTypeface(headingTypeface);
        // The texts below are shown in English, the source of the first translation.
        AppState.language = TranslateLanguage.ENGLISH;
        // Clearing every shown flag means the first press of the language button leaves
        // AppState.language at the English value set above.
        AppState.isUrduShown = AppState.isHindiShown = AppState.isArabicShown = AppState.isEnglishShown = false;
        if (AppState.openedFromFavorites) {
            // Cleared at once, so the next opening uses selectedTab unless the favourites path
            // sets the flag again.
            AppState.openedFromFavorites = false;//Reset
            recipeImage.setImageResource(AppState.imageResIds[AppState.selectedRecipeIndex - 1]);
            detailText.setText(AppState.detailList.get((AppState.selectedRecipeIndex - 1)));
            // The ingredients text comes from AppState.ingredientsList at the same index as the
            // name and detail.
            ingredientsText.setText(AppState.ingredientsList.get((AppState.selectedRecipeIndex - 1)));
            titleText.setText(AppState.nameList.get((AppState.selectedRecipeIndex - 1)));
            recipeName = AppState.nameList.get(AppState.selectedRecipeIndex - 1);
            // The share text is three label-and-value lines for name, ingredients and details,
            // then the download label and the store listing address built from the package name.
            shareText.append(getResources().getString(R.string.txt_recipe_name) + recipeName + " \n");
            shareText.append(getResources().getString(R.string.txt_recipe_ingredients) + AppState.ingredientsList.get((AppState.selectedRecipeIndex - 1)) + " \n");
            shareText.append(getResources().getString(R.string.txt_recipe_details) + AppState.detailList.get((AppState.selectedRecipeIndex - 1)) + " \n");
            shareText.append(getResources().getString(R.string.txt_download) + " \n https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());

        } else {
            // Same fill as the favourites branch, using selectedTab directly as a zero-based index
            // into all four lists.
            recipeImage.setImageResource(AppState.imageResIds[AppState.selectedTab]);
            detailText.setText(AppState.detailList.get(AppState.selectedTab));
            ingredientsText.setText(AppState.ingredientsList.get(AppState.selectedTab));
            titleText.setText(AppState.nameList.get(AppState.selectedTab));
            recipeName = AppState.nameList.get(AppState.selectedTab);
            shareText.append(getResources().getString(R.string.txt_recipe_name) + recipeName + " \n");
            shareText.append(getResources().getString(R.string.txt_recipe_ingredients) + AppState.ingredientsList.get((AppState.selectedTab)) + " \n");
            shareText.append(getResources().getString(R.string.txt_recipe_details) + AppState.detailList.get((AppState.selectedTab)) + " \n");
            shareText.append(getResources().getString(R.string.txt_download) + " \n https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());

        }
        return rootView;
    }//onCreateView.






}
