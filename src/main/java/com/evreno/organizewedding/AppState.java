/*
 * Holds process-wide static state shared by the fragments and adapters: which screen or recipe was
 * picked, whether the detail screen was opened from favorites, the recipe lists read from the
 * database, and language and rating flags. Because every member is static, values survive fragment
 * replacement and other classes read and write them directly instead of passing them as arguments.
 */
package com.evreno.organizewedding;

import com.AppsBit.How_to_Organize_Wedding_in_Budget.R;

import java.util.ArrayList;

public class AppState  {

    /**
     * MainFragment writes both a tapped list position and fixed screen codes into selectedTab (2
     * for favorites, 3 for about), while FavoritesFragment writes a database row ID into
     * selectedRecipeIndex.
     */
    public static int selectedTab,selectedRecipeIndex;

    /**
     * FavoritesFragment sets openedFromFavorites to true just before it opens the detail screen.
     */
    public static boolean isFlagA,openedFromFavorites,isFlagC;

    /**
     * nameList, ingredientsList and detailList are parallel: index k in each describes the same
     * recipe.
     */
    public static ArrayList<String> detailList=new ArrayList<>();

    // use an array of resource IDs here
    public static int[] imageResIds = {R.drawable.headingmain, R.drawable.headingmain, R.drawable.headingmain,
            R.drawable.headingmain, R.drawable.headingmain, R.drawable.headingmain, R.drawable.headingmain, R.drawable.headingmain,
            R.drawable.headingmain,R.drawable.headingmain, R.drawable.headingmain, R.drawable.headingmain, R.drawable.headingmain,
            R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain, R.drawable.headingmain, R.drawable.headingmain,
            R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain, R.drawable.headingmain,
            R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain,R.drawable.headingmain};

    /**
     * MainFragment fills ingredientsList from the DbHelper.IMAGE column, and it refills all three
     * lists only while nameList is empty.
     */
    public static ArrayList<String> ingredientsList=new ArrayList<>();
    public static ArrayList<String> nameList=new ArrayList<>();
    public static boolean isRated = false;
    public static boolean isArabicShown = false;
    public static boolean isHindiShown = false;
    public static boolean isUrduShown = false;
    public static boolean isEnglishShown = false;

    public static String language = "en";

}
