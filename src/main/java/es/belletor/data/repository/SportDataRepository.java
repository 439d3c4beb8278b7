/*
 * Loads the sport list from RestAPIService through Retrofit and passes it, mapped by
 * SportDataMapper, to a SportRepository callback. getSportList enqueues the call and returns at
 * once; the result arrives later through exactly one of onSuccess or onError. A body that is
 * present goes through the mapper to onSuccess. A transport failure of any kind becomes a
 * TimeOutException, and the Context is used only to build the exceptions.
 */
package es.belletor.data.repository;

import android.content.Context;

import es.belletor.data.entity.SportData;
import es.belletor.data.entity.mapper.SportDataMapper;
import es.belletor.data.exception.MapException;
import es.belletor.data.exception.RepositoryErrorBundle;
import es.belletor.data.exception.TimeOutException;
import es.belletor.data.network.RestAPIService;
import es.belletor.domain.repository.SportRepository;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SportDataRepository implements SportRepository {
    private final RestAPIService service;
    private final SportDataMapper sportMapper;
    private final Context context;

    @Inject
    public SportDataRepository(RestAPIService service,
                               SportDataMapper sportMapper,
                               Context context) {
        this.service = service;
        this.sportMapper = sportMapper;
        this.context = context;
    }

    @Override
    public void getSportList(final GetSportListCallback callback) {
        // listSports takes no arguments, so every request asks for the same full list.
        Call<List<SportData>> call = service.listSports();

        call.enqueue(new Callback<List<SportData>>() {
            @Override
            public void onResponse(Call<List<SportData>> call,
                                   Response<List<SportData>> response) {
                List<SportData> sportsResponse = response.body();
                // Raw List type: onSuccess receives the mapper's output, with no element type
                // checked here.
                List sports;

                // A null body, which includes Retrofit's non-2xx responses, is reported as an
                // error.
                if (sportsResponse == null) {
                    callback.onError(new RepositoryErrorBundle(new MapException(context)));
                    return;
                } else {
                    // An empty body list is not an error: it is mapped and delivered through
                    // onSuccess like any other list.
                    sports = sportMapper.map(sportsResponse);
                }

                // Reached only when the body was non-null, because the null branch returns after
                // onError.
                callback.onSuccess(sports);
            }

            @Override
            public void onFailure(Call<List<SportData>> call, Throwable t) {
                // The Throwable t is not examined, so every failure of the call is reported as a
                // TimeOutException.
                TimeOutException e = new TimeOutException(context);
                RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(e);

                callback.onError(errorBundle);
            }

        });
    }
}
