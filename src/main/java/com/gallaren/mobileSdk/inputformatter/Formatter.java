/*
 * Single callback that applies a formatting rule by editing a FormattableText.
 */
package com.gallaren.mobileSdk.inputformatter;

public interface Formatter
{
    void format(FormattableText text);
}
