/*
 * Declares an Android test case class that contains no test methods.
 */
package com.meldevia.testjunit;

import android.test.AndroidTestCase;

public class TestJunit extends AndroidTestCase {
}
