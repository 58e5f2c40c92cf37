/*
 * A package-private class with no members.
 */
package com.welnetec.major.dialog;

class DialogPlaceholder {
}
