package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for RxLifecycle's activity base (rxlifecycle-components is served only for the old
 * support library): an androidx AppCompatActivity. Its subclasses call none of its lifecycle
 * binding members.
 */
public abstract class RxAppCompatActivity extends AppCompatActivity {
}
