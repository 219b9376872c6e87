/*
 * Stand-in for a Firebase library's settings store factory (Firebase runs only beside the Google
 * Play services app): the name of the store whose old shared preferences move into it.
 */
package com.google.firebase.datastorage;

public class a {
    public String b;
}
