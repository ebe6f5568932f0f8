// Stands in for firebase-messaging's token Store (type only).
package com.google.firebase.messaging;

public final class a_2 {
}
