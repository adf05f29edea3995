package cz.valsaro.florbal.persistance.paper;

import android.content.Context;

import io.paperdb.Book;
import io.paperdb.Paper;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Rx wrapper around Paper (io.paperdb). Each call returns a cold Observable that touches the disk
 * when subscribed, on the subscriber's thread (the presenters subscribe on io), and emits once.
 */
public class RxPaper {

    public static void init(Context context) {
        Paper.init(context);
    }

    /**
     * The type argument only bounds what the book's read, write and delete emit.
     */
    public static <T> RxPaperBook<T> book(String bookName) {
        return new RxPaperBook<>(Paper.book(bookName));
    }

    /**
     * Emits the values of all keys of the book in one list (empty for an empty book).
     */
    public static <T> Observable<List<T>> readBook(String bookName) {
        return Observable.fromCallable(() -> {
            Book book = Paper.book(bookName);
            List<T> values = new ArrayList<>();
            for (String key : book.getAllKeys()) {
                T value = book.read(key);
                values.add(value);
            }
            return values;
        });
    }

    /**
     * One Paper book. read and delete fail with NullPointerException when nothing is stored under
     * the key (an Observable cannot emit null); check with exists first where that can happen.
     */
    public static class RxPaperBook<T> {

        private final Book book;

        private RxPaperBook(Book book) {
            this.book = book;
        }

        /**
         * Stores the value under the key, replacing any old one, and emits the value.
         */
        public <V extends T> Observable<V> write(String key, V value) {
            return Observable.fromCallable(() -> {
                book.write(key, value);
                return value;
            });
        }

        public <V extends T> Observable<V> read(String key) {
            return Observable.fromCallable(() -> book.read(key));
        }

        /**
         * Removes the key and emits the value that was stored under it.
         */
        public <V extends T> Observable<V> delete(String key) {
            return Observable.fromCallable(() -> {
                V value = book.read(key);
                book.delete(key);
                return value;
            });
        }

        public Observable<Boolean> exists(String key) {
            return Observable.fromCallable(() -> book.contains(key));
        }

        public Observable<List<String>> getAllKeys() {
            return Observable.fromCallable(book::getAllKeys);
        }
    }
}
