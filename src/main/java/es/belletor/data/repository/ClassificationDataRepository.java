/*
 * Fetches the classification table of one league from the REST service and delivers it as a list
 * of domain Classification objects through a GetClassificationListCallback. The call is enqueued,
 * so results arrive asynchronously. The body is converted with ClassificationDataMapper, and a
 * transport failure is wrapped as a TimeOutException inside a RepositoryErrorBundle.
 */
package es.belletor.data.repository;

import android.content.Context;

import es.belletor.data.entity.ClassificationData;
import es.belletor.data.entity.mapper.ClassificationDataMapper;
import es.belletor.data.exception.RepositoryErrorBundle;
import es.belletor.data.exception.TimeOutException;
import es.belletor.data.network.RestAPIService;
import es.belletor.domain.model.Classification;
import es.belletor.domain.repository.ClassificationRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Repository from Classification
 */
public class ClassificationDataRepository implements ClassificationRepository {

    private final RestAPIService service;
    private final ClassificationDataMapper mClassificationDataMapper;
    private final Context context;

    @Inject
    public ClassificationDataRepository(RestAPIService service, ClassificationDataMapper classificationDataMapper, Context context) {
        this.service = service;
        this.mClassificationDataMapper = classificationDataMapper;
        this.context = context;
    }

    @Override
    public void loadClassificationByLeague(String leagueIdentifier, final GetClassificationListCallback callback) {
        // The identifier fills the getLeagueTable path segment, and the callback is final so the
        // anonymous Retrofit callback can capture it.
        service.listClassificationByLeague(leagueIdentifier).enqueue(new Callback<List<ClassificationData>>() {
            @Override
            public void onResponse(Call<List<ClassificationData>> call, Response<List<ClassificationData>> response) {
                List<ClassificationData> classificationData = response.body();
                List<Classification> classifications;
                // A null body, as Retrofit returns for a non-success status, is treated as an
                // empty table and still goes to onSuccess.
                if (classificationData == null) {
                    classifications = new ArrayList<>();
                } else {
                    classifications = mClassificationDataMapper.map(classificationData);
                }
                callback.onSuccess(classifications);
            }

            @Override
            public void onFailure(Call<List<ClassificationData>> call, Throwable t) {
                // Every kind of failure is reported as a timeout, with its text taken from the
                // Context.
                Exception exception = new TimeOutException(context);
                RepositoryErrorBundle errorBundle = new RepositoryErrorBundle(exception);
                callback.onError(errorBundle);
            }
        });
    }
}
